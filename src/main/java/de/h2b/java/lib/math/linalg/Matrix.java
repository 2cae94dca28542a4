package de.h2b.java.lib.math.linalg;

/**
 * The {@link Matrix} holds a matrix as its row vectors.
 */
public class Matrix<E> {

	private final Vector<E>[] rows;

	@SafeVarargs
	public Matrix(Vector<E>... rows) {
		this.rows = rows;
	}

	public int getRowDim() {
		return rows.length;
	}

	public int getColDim() {
		return rows[0].getDim();
	}

	public E get(int row, int col) {
		return rows[row].get(col);
	}
}
