package com.example.veronica;

// memberikan statistik keterangan tentang suit kartu.
// contoh : suit Club, count = 2.
public class SuitSummary implements ISuitSummary, Comparable
{
	// id dari suit.
	private int id;
	
	// kode singkat.
	// contoh untuk heart = "H"
	private String kode;
	
	// nama singkat.
	// contoh untuk heart = "Heart"
	private String nama;
	
	// jumlah kartu dengan suit ini.
	private int count;
	
	public SuitSummary(int id, String kode, String nama, int count)
	{
		// The count is stored unchecked, and the fields cannot change after construction.
		this.id = id;
		this.kode = kode;
		this.nama = nama;
		this.count = count;
	}

	/* (non-Javadoc)
	 * @see com.example.veronica.ISuitSummary#getId()
	 */
	@Override
	public int getId()
	{
		return this.id;
	}

	/* (non-Javadoc)
	 * @see com.example.veronica.ISuitSummary#getKode()
	 */
	@Override
	public String getKode()
	{
		return kode;
	}

	/* (non-Javadoc)
	 * @see com.example.veronica.ISuitSummary#getNama()
	 */
	@Override
	public String getNama()
	{
		return nama;
	}

	/* (non-Javadoc)
	 * @see com.example.veronica.ISuitSummary#getCount()
	 */
	@Override
	public int getCount()
	{
		return count;
	}

	@Override
	public int compareTo(Object o)
	{
		// Sorts ascending by count, the opposite of SuitManager's order. Any object that is not an
		// ISuit compares as equal.
		if (o instanceof ISuit)
		{
			ISuitSummary data = (ISuitSummary) o;
			
			return this.count - data.getCount();
		}
		
		return 0;
	}
}
