/*
 * Prints the phase id to standard output before and after every JSF lifecycle phase, because
 * getPhaseId returns ANY_PHASE.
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
