// Stand-in for Cytoscape's CyIdentifiable: SUIDs come from one counter.
package org.cytoscape.model;

import java.util.concurrent.atomic.AtomicLong;

public abstract class CyIdentifiable {
	private static final AtomicLong COUNTER = new AtomicLong();
	private final Long suid = COUNTER.incrementAndGet();

	public Long getSUID() {
		return suid;
	}
}
