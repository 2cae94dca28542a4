package de.h2b.java.lib.math.linalg;

/**
 * The {@link Vector} holds the elements of a vector.
 */
public class Vector<E> {

	private final E[] elements;

	@SafeVarargs
	public Vector(E... elements) {
		this.elements = elements;
	}

	public int getDim() {
		return elements.length;
	}

	public E get(int index) {
		return elements[index];
	}
}
