/*
 * Static helpers that convert between Integer lists and primitive arrays, remove matching values
 * from a list in place, and compare two lists element by element. Each method except println and
 * isEqualsContent is static synchronized, so those calls share one lock on the ListUtil class
 * object.
 */
package com.example.utils;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ListUtil {

	public ListUtil() {
	}

	public static synchronized int[] fromListToArray(List<Integer> list) {
		int[] array = new int[list.size()];

		int index = 0;
		for (Iterator<Integer> iterator = list.iterator(); iterator.hasNext();) {
			int nomor = iterator.next();
			// Unboxing a null element throws NullPointerException.
			array[index++] = nomor;
		}
		return array;
	}

	public static synchronized long[] fromListToArrayLong(List<Long> list) {
		long[] array = new long[list.size()];

		int index = 0;
		for (Iterator<Long> iterator = list.iterator(); iterator.hasNext();) {
			long nomor = iterator.next().longValue();
			array[index++] = nomor;
		}
		return array;
	}

	public static synchronized List<Integer> fromArrayToList(int[] arrayInt) {
		// A LinkedList is returned, so callers can pass the result to the removeAllFromList
		// overloads, which remove through the iterator.
		List<Integer> list = new LinkedList<Integer>();
		for (int nomor : arrayInt) {
			list.add(Integer.valueOf(nomor));
		}
		return list;
	}

	public static synchronized void removeAllFromList(List<Integer> list,
			int nomorRemove) {
		// Removing through the iterator rather than the list avoids
		// ConcurrentModificationException during the loop. The list's iterator must support
		// remove. Every occurrence is removed, not just the first.
		for (Iterator<Integer> iterator = list.iterator(); iterator.hasNext();) {
			Integer nomor = iterator.next();
			if (nomor.intValue() == nomorRemove)
				iterator.remove();
		}
	}

	public static synchronized void removeAllFromList(List<Integer> list,
			int nomorRemove1, int nomorRemove2) {
		for (Iterator<Integer> iterator = list.iterator(); iterator.hasNext();) {
			Integer nomor = iterator.next();
			if ((nomor.intValue() == nomorRemove1)
					|| (nomor.intValue() == nomorRemove2))
				iterator.remove();
		}
	}

	public static synchronized void removeAllFromList(List<Integer> listAsal,
			List<Integer> listProhibit) {
		for (Iterator<Integer> iterator = listAsal.iterator(); iterator
				.hasNext();) {
			Integer nomor = iterator.next();
			// contains compares with equals, so for example a list [3, 5, 3] with prohibited [3]
			// becomes [5].
			if (listProhibit.contains(nomor))
				iterator.remove();
		}
	}
	public static void println(List<?> list) {
	}

	public static boolean isEqualsContent(List<Integer> lista, List<Integer> listb) {
		// Lists of different sizes are rejected before any conversion. Equal-size lists are then
		// compared position by position, so [1, 2] and [2, 1] are not equal.
		if (lista.size() != listb.size()) {
			return false;
		}
		try {

			int[] arraya = fromListToArray(lista);
			int[] arrayb = fromListToArray(listb);

			for(int i = 0; i<arraya.length; i++) {
				if(arraya[i]!=arrayb[i]) {
					return false;
				}
			}

			return true;
		} catch (Exception e) {
			// Any exception during conversion, such as a null element, gives false instead of
			// propagating.
			return false;
		}
	}
}
