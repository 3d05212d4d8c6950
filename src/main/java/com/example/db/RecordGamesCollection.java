package com.example.db;

import com.example.veronica.DataKartuBesar;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Holds game records in insertion order, plus big-hand totals that are only refreshed by
 * sumJadiKartuBesar.
 */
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
	 * Returns the live list, so changes made through it affect later sums and toString.
	 */
	public Collection<RecordGames> getAll()
	{
		return m_listData;
	}
	
	public DataKartuBesar getDataKartuBesar()
	{
		return m_dataKartuBesar;
	}
	
	public void sumJadiKartuBesar()
	{
		// Reset first so that repeated calls recount from zero instead of adding to old totals.
		m_dataKartuBesar.reset();
		
		Iterator<RecordGames> it = m_listData.iterator();
		while (it.hasNext())
		{
			RecordGames data = it.next();
			
			int idJadi = data.getIdJadi();
			int idJadiExtra = data.getIdJadiExtra();
			
			// kartu besar dihitung dari jadi biasa maupun jadi extra (colokan/jackpot)
			if (idJadiExtra == 55
					|| idJadiExtra == 51
					|| idJadi == 7)
			{
				m_dataKartuBesar.add4k();
			}
			else if (idJadiExtra == 56
					|| idJadiExtra == 52
					|| idJadi == 8)
			{
				m_dataKartuBesar.addStrFlush();
			}
			else if (idJadiExtra == 57
					|| idJadiExtra == 53
					|| idJadi == 9)
			{
				m_dataKartuBesar.add5k();
			}
			else if (idJadiExtra == 58
					|| idJadiExtra == 54
					|| idJadi == 10)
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
			// Records are joined by single spaces; an empty collection gives "".
			sb.append(record.toString());
			
			if (it.hasNext())
				sb.append(" ");
		}
		
		return sb.toString();
	}
}
