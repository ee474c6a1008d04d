package com.cyvolio.common.widget;

/** Stand-in for the in-house common library: how a caller shows a short message. */
public interface IToast {
	void showToast(String msg);
}
