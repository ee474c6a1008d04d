/*
 * Logs the id of every JSF lifecycle phase to standard output before and after it runs; ANY_PHASE
 * subscribes it to all phases.
 */
package com.cyvolio.common.web.model;

import javax.faces.event.PhaseEvent;
import javax.faces.event.PhaseId;

public class PhaseListener implements javax.faces.event.PhaseListener {

	public void afterPhase(PhaseEvent event) {
		System.out.println("after phaseId:" + event.getPhaseId());
	}

	public void beforePhase(PhaseEvent event) {
		System.out.println("before phaseId:" + event.getPhaseId());
	}

	public PhaseId getPhaseId() {
		return PhaseId.ANY_PHASE;
	}

}
