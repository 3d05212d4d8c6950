/*
 * Ordered list of RecordGames with a tally of big hands kept in a DataKartuBesar. Records are
 * added at either end. sumJadiKartuBesar rebuilds the tally from scratch over the whole list, so
 * it must be called again after adding records before getDataKartuBesar reflects them. toString
 * joins each record's short label with single spaces.
 */
package com.example.db;

import com.example.veronica.DataKartuBesar;
import com.example.veronica.GameConstants;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

public class RecordGamesCollection
{
	private LinkedList<RecordGames> m_listData;
	private DataKartuBesar m_dataKartuBesar;
	
	public RecordGamesCollection()
	{
		m_listData = new LinkedList<RecordGames>();
		m_dataKartuBesar = new DataKartuBesar();
	}
	
	public void addFirst(RecordGames data)
	{
		m_listData.addFirst(data);
	}
	
	public void addLast(RecordGames data)
	{
		m_listData.addLast(data);
	}
	
	public int size()
	{
		return m_listData.size();
	}
	
	/**
	 * Returns the live internal list, not a copy; changes made through it alter this collection.
	 */
	public Collection<RecordGames> getAll()
	{
		return m_listData;
	}
	
	public DataKartuBesar getDataKartuBesar()
	{
		return m_dataKartuBesar;
	}
	
	/**
	 * Resets first, so repeated calls do not double count. The else-if order means a record is
	 * counted once, in the first group it matches: 4K, then straight flush, then 5K, then royal
	 * flush. For example, idJadi = KODE_FOUR_OF_A_KIND together with idJadiExtra =
	 * KODE_JP_ROYAL_FLUSH adds only to 4k. Records matching no group, such as "Colok" or small
	 * hands, add nothing.
	 */
	public void sumJadiKartuBesar()
	{
		m_dataKartuBesar.reset();
		
		Iterator<RecordGames> it = m_listData.iterator();
		while (it.hasNext())
		{
			RecordGames data = it.next();
			
			int idJadi = data.getIdJadi();
			int idJadiExtra = data.getIdJadiExtra();
			
			// kartu besar dihitung dari jadi biasa maupun jadi extra (colokan/jackpot)
			if (idJadiExtra == GameConstants.KODE_JP_FOUR_OF_A_KIND
					|| idJadiExtra == GameConstants.KODE_MURNI_FOUR_OF_A_KIND
					|| idJadi == GameConstants.KODE_FOUR_OF_A_KIND)
			{
				m_dataKartuBesar.add4k();
			}
			else if (idJadiExtra == GameConstants.KODE_JP_STRAIGHT_FLUSH
					|| idJadiExtra == GameConstants.KODE_MURNI_STRAIGHT_FLUSH
					|| idJadi == GameConstants.KODE_STRAIGHT_FLUSH)
			{
				m_dataKartuBesar.addStrFlush();
			}
			else if (idJadiExtra == GameConstants.KODE_JP_FIVE_OF_A_KIND
					|| idJadiExtra == GameConstants.KODE_MURNI_FIVE_OF_A_KIND
					|| idJadi == GameConstants.KODE_FIVE_OF_A_KIND)
			{
				m_dataKartuBesar.add5k();
			}
			else if (idJadiExtra == GameConstants.KODE_JP_ROYAL_FLUSH
					|| idJadiExtra == GameConstants.KODE_MURNI_ROYAL_FLUSH
					|| idJadi == GameConstants.KODE_ROYAL_FLUSH)
			{
				m_dataKartuBesar.addRoyalFlush();
			}
		}
	}
	
	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		Iterator<RecordGames> it = m_listData.iterator();
		while (it.hasNext())
		{
			RecordGames record = it.next();
			sb.append(record.toString());
			
			// A space is added only between records, so there is no trailing space, and an empty
			// list yields "".
			if (it.hasNext())
				sb.append(" ");
		}
		
		return sb.toString();
	}
}
