/*
 * Each click builds a new task factory over the model and hands its task iterator to Cytoscape's
 * dialog task manager.
 */
package be.dradenia.psb.thpar.ismags_cytoscape.actions;

import be.dradenia.psb.thpar.ismags_cytoscape.Model;
import be.dradenia.psb.thpar.ismags_cytoscape.tasks.RunISMAGSTaskFactory;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Hands the run's tasks to Cytoscape's dialog task manager.
 */
public class RunAction extends AbstractAction {
	private static final long serialVersionUID = 1L;
	private Model model;

	public RunAction(Model model, String name) {
		super(name);
		this.model = model;
	}

	public void actionPerformed(ActionEvent e) {
		model.getCsa().getDialogTaskManager().execute(new RunISMAGSTaskFactory(model).createTaskIterator());
	}
}
