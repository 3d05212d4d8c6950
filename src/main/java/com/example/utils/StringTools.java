package com.example.utils;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public class StringTools {

	/**
	 * Reads every remaining byte, which leaves position at limit, and decodes them with the
	 * platform default charset.
	 */
	public String asString(ByteBuffer buffer) {

		byte[] bytes = new byte[buffer.remaining()];
		try{       
			buffer.get(bytes);
		}
		catch(BufferUnderflowException b){
			/*
        		 * Untuk handle error BufferUnderflowException pada saat otak atiknya
        		 * Belum diketahui sebabnya, tapi kalau misalkan terjadi underflow
        		 * rewind lagi bufnya
        		 */
			((Buffer) buffer).rewind();
			buffer.get(bytes, 0,buffer.limit()-buffer.position());
		}
		return new String(bytes);
	}
}
