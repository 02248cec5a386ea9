/*
 * Fades every node and edge in one network view that is not in an ISMAGS result and restores full
 * opacity to those that are. The result sets come from an IsmagsRun shared with the task that
 * computes them, so this task must run after that one fills it. If the run was cancelled, the view
 * is left unchanged.
 */
package be.dradenia.psb.thpar.ismags_cytoscape.tasks;

import be.dradenia.psb.thpar.ismags_cytoscape.IsmagsRun;

import java.util.Collection;
import java.util.HashSet;

import org.cytoscape.model.CyEdge;
import org.cytoscape.model.CyNode;
import org.cytoscape.view.model.CyNetworkView;
import org.cytoscape.view.model.View;
import org.cytoscape.view.presentation.property.BasicVisualLexicon;
import org.cytoscape.work.Task;
import org.cytoscape.work.TaskMonitor;

public class HighlightResultsTask implements Task {
	private CyNetworkView view;
	private IsmagsRun ismagsRun;
	/**
	 * Start empty and are replaced in run by the sets held in the IsmagsRun.
	 */
	private HashSet<CyNode> resultCyNodes = new HashSet<>();
	private HashSet<CyEdge> resultCyEdges = new HashSet<>();
	
	public HighlightResultsTask(CyNetworkView view, IsmagsRun ismagsRun) {
		this.view = view;
		this.ismagsRun = ismagsRun;
	}
	
	@Override
	public void cancel() {}

	@Override
	public void run(TaskMonitor tm) throws Exception {
		// A cancelled run leaves every view property as it was, including any earlier
		// highlighting.
		if (ismagsRun.isCancelled())
			return;

		resultCyNodes = ismagsRun.getResultCyNodes();
		resultCyEdges = ismagsRun.getResultCyEdges();
		
		Collection<View<CyNode>> nodeViews = view.getNodeViews();
		tm.setStatusMessage("Highlighting result nodes");
		tm.setProgress(0.8);
		for (View<CyNode> nv : nodeViews) {
			CyNode cyNode = nv.getModel();
			// Transparency runs from 0 (invisible) to 255 (opaque); 20 leaves non-result nodes
			// faintly visible.
			if (!resultCyNodes.contains(cyNode)) {
				// Fade this one
				if (nv.getVisualProperty(BasicVisualLexicon.NODE_TRANSPARENCY) != 20) {
					nv.setVisualProperty(BasicVisualLexicon.NODE_TRANSPARENCY, 20);
					nv.setVisualProperty(BasicVisualLexicon.NODE_BORDER_TRANSPARENCY, 20);
					nv.setVisualProperty(BasicVisualLexicon.NODE_LABEL_TRANSPARENCY, 20);
				}
			} else {
				// Nodes faded by an earlier highlight but present in this result are restored to
				// 255 here.
				if (nv.getVisualProperty(BasicVisualLexicon.NODE_TRANSPARENCY) != 255) {
					nv.setVisualProperty(BasicVisualLexicon.NODE_TRANSPARENCY, 255);
					nv.setVisualProperty(BasicVisualLexicon.NODE_BORDER_TRANSPARENCY, 255);
					nv.setVisualProperty(BasicVisualLexicon.NODE_LABEL_TRANSPARENCY, 255);
				}
			}
		}
		
		Collection<View<CyEdge>> edgeViews = view.getEdgeViews();
		tm.setStatusMessage("Highlighting result edges");
		tm.setProgress(0.9);
		for (View<CyEdge> ev : edgeViews) {
			CyEdge cyEdge = ev.getModel();
			if (!resultCyEdges.contains(cyEdge)) {
				// Fade them
				if (ev.getVisualProperty(BasicVisualLexicon.EDGE_TRANSPARENCY) != 20) {
					ev.setVisualProperty(BasicVisualLexicon.EDGE_TRANSPARENCY, 20);
					ev.setVisualProperty(BasicVisualLexicon.EDGE_LABEL_TRANSPARENCY, 20);
				}
			} else {
				if (ev.getVisualProperty(BasicVisualLexicon.EDGE_TRANSPARENCY) != 255) {
					ev.setVisualProperty(BasicVisualLexicon.EDGE_TRANSPARENCY, 255);
					ev.setVisualProperty(BasicVisualLexicon.EDGE_LABEL_TRANSPARENCY, 255);
				}
			}
		}

		// Redraws once, after all node and edge properties are set.
		view.updateView();
		tm.setProgress(1.0);
	}
}
