package com.example.inet;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

public class MessageQueueTest {
	private static final String END = "\0";

	@Test
	public void messagesSplitAcrossReadsKeepTheirBoundaries() {
		MessageQueue queue = new MessageQueue();
		// a read that ends inside a message keeps that part for the next read
		assertTrue(queue.addMessage("AB" + END + "C"));
		assertEquals(Arrays.asList("AB"), queue.getAllMessage());
		// a read that begins with the terminator ends the message before it
		assertFalse(queue.addMessage("D"));
		assertTrue(queue.addMessage(END + "EF" + END));
		assertEquals(Arrays.asList("CD", "EF"), queue.getAllMessage());
		// an empty message between two terminators loses nothing after it
		assertTrue(queue.addMessage("G" + END + END + "H" + END));
		assertEquals(Arrays.asList("G", "", "H"), queue.getAllMessage());
	}
}
