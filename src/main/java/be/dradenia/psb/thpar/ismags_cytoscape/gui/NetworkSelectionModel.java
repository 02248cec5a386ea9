package be.dradenia.psb.thpar.ismags_cytoscape.gui;

import be.dradenia.psb.thpar.ismags_cytoscape.Model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;

import org.cytoscape.model.CyNetwork;

/**
 * Combo box model over all networks. A contents change makes the combo box fire its action, so it
 * is fired only when the selection changes, or the combo boxes and the model would loop.
 */
public class NetworkSelectionModel extends AbstractListModel<CyNetwork> implements ComboBoxModel<CyNetwork> {
	private static final long serialVersionUID = 1L;
	private Model model;
	private List<CyNetwork> networks = new ArrayList<>();
	private Object selected;

	public NetworkSelectionModel(Model model) {
		this.model = model;
		refresh();
	}

	//Picks up added and destroyed networks
	public void refresh() {
		int old = networks.size();
		networks = new ArrayList<>(model.getAllNetworks());
		if (old > 0)
			fireIntervalRemoved(this, 0, old - 1);
		if (hasEntries())
			fireIntervalAdded(this, 0, networks.size() - 1);
	}

	public boolean hasEntries() {
		return !networks.isEmpty();
	}

	public void setSelectedItem(Object item) {
		if (!Objects.equals(selected, item)) {
			selected = item;
			fireContentsChanged(this, -1, -1);
		}
	}

	public Object getSelectedItem() {
		return selected;
	}

	public int getSize() {
		return networks.size();
	}

	public CyNetwork getElementAt(int index) {
		return networks.get(index);
	}
}
