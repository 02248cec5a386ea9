package be.dradenia.psb.thpar.ismags_cytoscape.tasks;

import be.dradenia.psb.thpar.ismags_cytoscape.IsmagsRun;

import org.cytoscape.work.Task;
import org.cytoscape.work.TaskMonitor;

/**
 * RunTask performs the ISMAGS run. Doesn't do any highlighting in the network.
 *
 */
public class RunTask implements Task {
	private IsmagsRun run;
	public RunTask(IsmagsRun ir) {
		run = ir;
	}

	/**
	 * Cancelling marks the shared IsmagsRun, so the highlight tasks that follow skip their work.
	 */
	@Override
	public void cancel() {
		run.cancel();
	}

	@Override
	public void run(TaskMonitor tm) throws Exception {
		run.run(tm);
	}
}
