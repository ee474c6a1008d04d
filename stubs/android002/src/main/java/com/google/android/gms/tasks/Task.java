package com.google.android.gms.tasks;

/** Stand-in for Google sign-in's task: a finished result, or the exception it failed with. */
public abstract class Task<T> {
	public abstract <X extends Throwable> T getResult(Class<X> exceptionType) throws X;
}
