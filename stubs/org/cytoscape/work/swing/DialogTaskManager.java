// Stand-in for Cytoscape's DialogTaskManager: runs tasks in order on a thread, with a progress dialog.
package org.cytoscape.work.swing;

import java.awt.BorderLayout;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

import org.cytoscape.work.Task;
import org.cytoscape.work.TaskIterator;
import org.cytoscape.work.TaskMonitor;

public class DialogTaskManager {
	private final JFrame owner;

	public DialogTaskManager(JFrame owner) {
		this.owner = owner;
	}

	public void execute(TaskIterator tasks) {
		JDialog dialog = new JDialog(owner, "Task");
		JProgressBar bar = new JProgressBar();
		bar.setStringPainted(true);
		JButton cancel = new JButton("Cancel");
		AtomicReference<Task> running = new AtomicReference<>();
		AtomicBoolean cancelled = new AtomicBoolean();
		cancel.addActionListener(e -> {
			cancelled.set(true);
			if (running.get() != null)
				running.get().cancel();
		});
		dialog.add(bar);
		dialog.add(cancel, BorderLayout.SOUTH);
		dialog.pack();
		// The dialog shows at once; Cytoscape's shows only after a delay.
		dialog.setVisible(true);
		TaskMonitor monitor = new TaskMonitor() {
			public void setStatusMessage(String message) {
				SwingUtilities.invokeLater(() -> bar.setString(message));
			}

			public void setProgress(double progress) {
				SwingUtilities.invokeLater(() -> bar.setValue((int) (progress * 100)));
			}
		};
		new Thread(() -> {
			try {
				while (tasks.hasNext()) {
					running.set(tasks.next());
					if (cancelled.get())
						running.get().cancel();
					running.get().run(monitor);
				}
			} catch (Exception e) {
				// An exception is only printed and ends the remaining tasks; Cytoscape reports it
				// in the task dialog.
				e.printStackTrace();
			} finally {
				SwingUtilities.invokeLater(dialog::dispose);
			}
		}).start();
	}
}
