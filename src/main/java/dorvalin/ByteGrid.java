/*
 * A fixed-size grid of bytes addressed as (x, y), where x is the column and y the row, with a text
 * dump of its 0 and 1 cells.
 */
package dorvalin;

public final class ByteGrid
{
	public final byte[][] cells;
	public final int columns;
	public final int rows;

	public ByteGrid(int columns, int rows)
	{
		cells = new byte[rows][columns];
		this.columns = columns;
		this.rows = rows;
	}
	
	public final byte get(int x, int y)
	{
		return cells[y][x];
	}
	
	/**
	 * The int is narrowed to a byte, so 257 stores 1 and 255 stores -1.
	 */
	public final void set(int x, int y, int aByte)
	{
		cells[y][x] = (byte)aByte;
	}
	
	public final void setBoolean(int x, int y, boolean v)
	{
		cells[y][x] = (byte)(v ? 1 : 0);
	}

	@Override
	public final String toString()
	{
		StringBuilder sb = new StringBuilder(rows * columns * 2 + 2);
		for (int y=0; y<rows; y++)
		{
			byte[] row = cells[y];
			for (int x=0; x<columns; x++)
			{
				switch(row[x])
				{
					case 0 :
						sb.append(" 0");
						break;
					case 1 :
						sb.append(" 1");
						break;
					default :
						// Any other value prints as two blanks, which keeps every cell two
						// characters wide.
						sb.append("  ");
						break;
				}
			}
			sb.append('\n');
		}
		return sb.toString();
	}
}
