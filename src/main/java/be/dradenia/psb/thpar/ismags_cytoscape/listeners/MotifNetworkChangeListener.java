/*
 * Keeps the shared Model in step with Cytoscape network events. Node or edge additions and
 * removals on the motif network, and edits to any column other than "selected" in its default edge
 * table, make the model rebuild its spec string. Creating or destroying any network makes the
 * model refresh, and a destroy first clears a motif or search network reference that is no longer
 * listed. The structural and row handlers do nothing while the model asks to ignore change events
 * or when no motif network is set.
 */
package be.dradenia.psb.thpar.ismags_cytoscape.listeners;

import be.dradenia.psb.thpar.ismags_cytoscape.Model;

import java.util.Collection;
import java.util.Objects;

import org.cytoscape.event.AbstractCyEvent;
import org.cytoscape.model.CyNetwork;
import org.cytoscape.model.events.AddedEdgesEvent;
import org.cytoscape.model.events.AddedEdgesListener;
import org.cytoscape.model.events.AddedNodesEvent;
import org.cytoscape.model.events.AddedNodesListener;
import org.cytoscape.model.events.NetworkAddedEvent;
import org.cytoscape.model.events.NetworkAddedListener;
import org.cytoscape.model.events.NetworkDestroyedEvent;
import org.cytoscape.model.events.NetworkDestroyedListener;
import org.cytoscape.model.events.RemovedEdgesEvent;
import org.cytoscape.model.events.RemovedEdgesListener;
import org.cytoscape.model.events.RemovedNodesEvent;
import org.cytoscape.model.events.RemovedNodesListener;
import org.cytoscape.model.events.RowSetRecord;
import org.cytoscape.model.events.RowsSetEvent;
import org.cytoscape.model.events.RowsSetListener;

public class MotifNetworkChangeListener implements
		AddedNodesListener, RemovedNodesListener,
		AddedEdgesListener, RemovedEdgesListener,
		RowsSetListener, 
		NetworkAddedListener, NetworkDestroyedListener {
	/**
	 * Every handler reads and changes shared state only through this model.
	 */
	private Model model;
	public MotifNetworkChangeListener(Model model) {
		this.model = model;
	}
	
	@Override
	public void handleEvent(RemovedEdgesEvent e) {
		triggerOnMotifNetwork(e);
	}
	@Override
	public void handleEvent(AddedEdgesEvent e) {
		triggerOnMotifNetwork(e);
	}
	@Override
	public void handleEvent(RemovedNodesEvent e) {
		triggerOnMotifNetwork(e);
	}
	@Override
	public void handleEvent(AddedNodesEvent e) {
		triggerOnMotifNetwork(e);
	}
	/**
	 * Shared by the four structural handlers; comparing SUIDs limits spec rebuilds to changes in
	 * the motif network itself, so edits to the search network or any other network are ignored.
	 */
	private void triggerOnMotifNetwork(AbstractCyEvent<CyNetwork> e) {
		if (model.ignoreNetworkChangeEvents())
			// Internal, in ismags run
			return;
		CyNetwork network = e.getSource();
		// Must come before the getSUID call below, which would throw a NullPointerException when
		// no motif network is loaded.
		if (model.getMotifNetwork() == null)
			return; // No motif network loaded
		Long motifNetworkSUID = model.getMotifNetwork().getSUID();
		Long changedNetworkSUID = network.getSUID();
		// Objects.equals compares the Long values, where == on boxed Longs would compare
		// references.
		if (Objects.equals(motifNetworkSUID, changedNetworkSUID)) {
			model.updateSpecString();
		}
	}

	@Override
	public void handleEvent(RowsSetEvent e) {
		if (model.ignoreNetworkChangeEvents())
			// Internal, in ismags run
			return;
		if (model.getMotifNetwork() == null)
			return;
		// The event source is the table whose rows changed; matching it to the motif network's
		// default edge table filters out node tables and other networks.
		Long sourceTableId = e.getSource().getSUID();
		Long motifEdgeTableId = model.getMotifNetwork().getDefaultEdgeTable().getSUID();
		if (Objects.equals(sourceTableId, motifEdgeTableId)) {
			Collection<RowSetRecord> rowSetRecord = e.getPayloadCollection();
			// Example: a batch setting only "selected" on three edges causes no update, while a
			// batch holding one "interaction" record causes exactly one update and then returns,
			// so later records don't repeat it.
			for (RowSetRecord rec : rowSetRecord) {
				if (rec.getColumn().equalsIgnoreCase("selected"))
					continue; // Ignore, since internally we also change selected.
				model.updateSpecString();
				return;
			}
		}
	}
	
	@Override
	public void handleEvent(NetworkDestroyedEvent e) {
		// Runs after any network is destroyed, so membership in the model's current network list
		// decides whether the stored reference went stale.
		if (!model.getAllNetworks().contains(model.getMotifNetwork())) {
			// Removed the old motif
			model.setMotifNetwork(null);
		}
		if (!model.getAllNetworks().contains(model.getSearchNetwork())) {
			model.setSearchNetwork(null);
		}
		// Refreshes the model whether or not either reference was cleared.
		model.triggerUpdate();
	}

	@Override
	public void handleEvent(NetworkAddedEvent e) {
		model.triggerUpdate();
	}

}
