/*
 * Exposes the keys of an internal ConcurrentHashMap as a Set, storing Boolean.TRUE as a dummy
 * value; AbstractSet supplies equals, hashCode and the bulk operations on top.
 */
package com.cyvolio.util.concurrent;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 基于 ConcurrentHashMap 的线程安全 Set
 */
public class ConcurrentHashSet<E> extends AbstractSet<E> {
	private final ConcurrentHashMap<E, Boolean> map = new ConcurrentHashMap<E, Boolean>();

	@Override
	public boolean add(E e) {
		// putIfAbsent makes add atomic. Null elements throw NullPointerException because the map
		// rejects null keys.
		return map.putIfAbsent(e, Boolean.TRUE) == null;
	}

	@Override
	public boolean contains(Object o) {
		return map.containsKey(o);
	}

	@Override
	public boolean remove(Object o) {
		return map.remove(o) != null;
	}

	@Override
	public void clear() {
		map.clear();
	}

	@Override
	public Iterator<E> iterator() {
		return map.keySet().iterator();
	}

	@Override
	public int size() {
		return map.size();
	}
}
