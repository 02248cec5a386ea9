package be.dradenia.psb.thpar.ismags_cytoscape;

import be.dradenia.psb.thpar.ismags_cytoscape.edgetypes.EdgeTypeMapping;
import be.dradenia.psb.thpar.ismags_cytoscape.gui.ResultPaneFactory;
import be.dradenia.psb.thpar.ismags_cytoscape.vizmapper.EdgeMapStyle;

import java.util.Observable;
import java.util.Set;

import org.cytoscape.app.swing.CySwingAppAdapter;
import org.cytoscape.model.CyEdge;
import org.cytoscape.model.CyNetwork;
import org.cytoscape.view.model.CyNetworkView;

/**
 * The state of the app: the chosen search and motif networks, the motif's spec string and the
 * edge types. Observers (the TabPane) are notified of every change.
 */
public class Model extends Observable {
	private CySwingAppAdapter csa;
	private CyNetwork searchNetwork;
	private CyNetwork motifNetwork;
	private String specString = "";
	private EdgeTypeMapping edgeTypeMapping = new EdgeTypeMapping();
	private SpecTranslator specTranslator = new SpecTranslator(edgeTypeMapping);
	private EdgeMapStyle edgeMapStyle;
	private ResultPaneFactory resultPaneFactory;
	private volatile boolean ignoreNetworkChangeEvents;

	public Model(CySwingAppAdapter csa) {
		this.csa = csa;
		edgeMapStyle = new EdgeMapStyle(csa);
	}

	public CySwingAppAdapter getCsa() {
		return csa;
	}

	public CyNetwork getSearchNetwork() {
		return searchNetwork;
	}

	public void setSearchNetwork(CyNetwork searchNetwork) {
		this.searchNetwork = searchNetwork;
		triggerUpdate();
	}

	public CyNetwork getMotifNetwork() {
		return motifNetwork;
	}

	public void setMotifNetwork(CyNetwork motifNetwork) {
		this.motifNetwork = motifNetwork;
		updateSpecString();
	}

	public String getSpecString() {
		return specString;
	}

	public void setSpecString(String specString) {
		this.specString = specString;
		triggerUpdate();
	}

	public EdgeTypeMapping getEdgeTypeMapping() {
		return edgeTypeMapping;
	}

	public SpecTranslator getSpecTranslator() {
		return specTranslator;
	}

	public ResultPaneFactory getResultPaneFactory() {
		return resultPaneFactory;
	}

	public void setResultPaneFactory(ResultPaneFactory resultPaneFactory) {
		this.resultPaneFactory = resultPaneFactory;
	}

	public boolean ignoreNetworkChangeEvents() {
		return ignoreNetworkChangeEvents;
	}

	public void setIgnoreNetworkChangeEvents(boolean ignore) {
		ignoreNetworkChangeEvents = ignore;
	}

	public Set<CyNetwork> getAllNetworks() {
		return csa.getCyNetworkManager().getNetworkSet();
	}

	public boolean isRunnable() {
		return searchNetwork != null && motifNetwork != null && specTranslator.validSpec(specString);
	}

	//Adds the interactions of all networks that have no edge type yet
	private void updateEdgeTypes() {
		for (CyNetwork network : getAllNetworks())
			for (CyEdge edge : network.getEdgeList()) {
				String interaction = network.getRow(edge).get("interaction", String.class);
				if (interaction != null)
					edgeTypeMapping.addInteraction(interaction);
			}
	}

	public void triggerUpdate() {
		updateEdgeTypes();
		setChanged();
		notifyObservers();
	}

	//Reads the spec string from the motif network; observers then overwrite the spec text field
	public void updateSpecString() {
		updateEdgeTypes();
		specString = motifNetwork == null ? "" : specTranslator.getSpecString(motifNetwork);
		setChanged();
		notifyObservers("update_spec_string");
	}

	//Applies the edge types to the style and the style to the views of the motif and search network
	public void updateVizmap() {
		edgeMapStyle.updateTypeMappings(edgeTypeMapping);
		for (CyNetwork network : new CyNetwork[] { motifNetwork, searchNetwork })
			if (network != null)
				for (CyNetworkView view : csa.getCyNetworkViewManager().getNetworkViews(network))
					edgeMapStyle.apply(view);
	}

	//A loaded session replaces the networks and the styles
	public void reset() {
		searchNetwork = null;
		motifNetwork = null;
		specString = "";
		edgeTypeMapping.getInteractionMapping().clear();
		edgeMapStyle = new EdgeMapStyle(csa);
		triggerUpdate();
	}
}
