/*
 * Static helpers that pick a random element from int, long or Integer-list collections, read the
 * last element, test membership and copy an int array. Every method locks on the ArrayUtil class
 * object, either as a static synchronized method or through the explicit block in isMemberOf, so
 * calls from different threads run one at a time.
 */
package com.example.utils;

import java.util.ArrayList;
import java.util.Random;

public class ArrayUtil {

	public ArrayUtil() {
	}

	public static synchronized int getRandomContent(int[] array) {
		return getRandomContent(array, new Random());
	}

	public static synchronized int getRandomContent(int[] array, Random random) {
		// Random.nextInt(0) throws IllegalArgumentException, so an empty array fails here instead
		// of returning a value.
		int index = random.nextInt(array.length);

		return array[index];
	}

	public static synchronized int getRandomContent(ArrayList<Integer> array) {
		return getRandomContent(array, new Random());
	}

	public static synchronized int getRandomContent(ArrayList<Integer> array,
			Random random) {
		int index = random.nextInt(array.size());

		return array.get(index);
	}

	public static synchronized long getRandomContent(long[] array) {
		return getRandomContent(array, new Random());
	}

	public static synchronized long getRandomContent(long[] array, Random random) {
		int index = random.nextInt(array.length);

		return array[index];
	}

	public static synchronized int getLastContent(int[] array) {
		// An empty array throws ArrayIndexOutOfBoundsException because the index becomes -1.
		return array[array.length - 1];
	}

	public static boolean isMemberOf(int[] array, int nomor) {
		synchronized (ArrayUtil.class) {
			for (int n : array) {
				if (nomor == n)
					return true;
			}
			return false;
		}
	}

	public static synchronized int[] copy(int[] array) {
		int[] arrayCopy = new int[array.length];

		for (int i = 0; i < array.length; i++) {
			arrayCopy[i] = array[i];
		}
		return arrayCopy;
	}
}
