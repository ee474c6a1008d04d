package com.zenriro.common.new_ptl.member.task;

/** Stand-in for the in-house member library: the state of a task. */
public abstract class BaseUserTask {

	public enum TaskState {
		TS_UNDO, TS_DOING, TS_DONE, TS_CANCELED
	}

	private TaskState state = TaskState.TS_UNDO;

	public void putTaskState(TaskState state) {
		this.state = state;
	}

	public TaskState getTaskState() {
		return state;
	}
}
