package app.util;

public class BitwiseComparator {
	public int valueA, valueB, valueC, valueD;
	public int state = 0;

	private Object dispatch(int opCode, Object ... arguments) {
		switch(opCode % (0xc90034ea ^ SeedCipherState.cycleLength())) { 
			case 1: return isMatch();
			case 2: return compare(((Integer) arguments[0]).intValue(), ((Integer) arguments[1]).intValue());
		}	
		return null;
	}

	public Object invoke(int opCode, Object ... arguments) {
		return dispatch(opCode, arguments);
	}

	BitwiseComparator() {
	}

	// Compares two integers, returning 1 for greater, 2 for equal, 4 for lesser
	int compare(int a, int b) {
		// Results are single bits so a mask can accept any combination; for example, 3 means
		// greater or equal.
		return (a > b) ? 1 : ((a == b) ? 2 : 4);
	}
 
	public boolean isMatch() {
		// each 3-bit group of state is a mask of accepted compare results; an empty group skips that pair
		boolean equal = false;
		if ((state & 0x7) == 0 || (state & compare(valueB, valueA)) != 0) {
			// Shifting moves the result into this pair's nibble; state 0x20 requires valueB to
			// equal valueC.
			if ((state & 0x70) == 0 || (state & (compare(valueB, valueC) << 4)) != 0) {
				if ((state & 0x700) == 0 || (state & (compare(valueD, valueA) << 8)) != 0) {
					if ((state & 0x7000) == 0 || (state & (compare(valueD, valueC) << 12)) != 0) {
						equal = true;
					}
				}
			}
		}

		return equal;
	}
	

}
