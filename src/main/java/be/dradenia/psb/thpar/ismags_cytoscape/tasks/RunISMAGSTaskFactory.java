package be.dradenia.psb.thpar.ismags_cytoscape.tasks;

import be.dradenia.psb.thpar.ismags_cytoscape.IsmagsRun;
import be.dradenia.psb.thpar.ismags_cytoscape.Model;

import java.util.Collection;

import org.cytoscape.application.CyApplicationManager;
import org.cytoscape.view.model.CyNetworkView;
import org.cytoscape.view.model.CyNetworkViewManager;
import org.cytoscape.work.TaskFactory;
import org.cytoscape.work.TaskIterator;

/**
 * RunISMAGSTaskFactory lets Cytoscape create a Task based on the GUI Model Object.
 *
 */
public class RunISMAGSTaskFactory implements TaskFactory {
	Model model;
	public RunISMAGSTaskFactory(Model model) {
		this.model = model;
	}

	@Override
	public TaskIterator createTaskIterator() {
		// Basically a list of tasks to run in order.
		TaskIterator it = new TaskIterator();
		
		// All the tasks share some data, so create that here
		IsmagsRun ismagsRun = new IsmagsRun(model);
		// RunTask and every highlight task share one IsmagsRun, so highlighting uses the results
		// of this run. The iterator runs the tasks in the order they are appended.
		it.append(new RunTask(ismagsRun));
		
		// Highlight in all views
		CyNetworkViewManager viewManager = model.getCsa().getCyNetworkViewManager();
		CyApplicationManager appManager = model.getCsa().getCyApplicationManager();
		Collection<CyNetworkView> views = viewManager.getNetworkViews(model.getSearchNetwork());
		for (CyNetworkView view : views) {
			it.append(new HighlightResultsTask(view, ismagsRun));
			// This happens while the iterator is built, before any task runs. Each view of the
			// search network is made current in turn, so the last view ends up current.
			appManager.setCurrentNetworkView(view);
		}
		return it;
	}
	@Override
	public boolean isReady() {
		// The task factory is ready only when the model says it can run.
		return model.isRunnable();
	}

}
