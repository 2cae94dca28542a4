package de.h2b.java.lib.data.plotting;

/**
 * The {@link AxisFunction} represents a mathematical function which provides the values on
 * an axis of a plot. 
 */
public interface AxisFunction {

	/**
	 * Returns the axis value for the element at the given data index.
	 */
	public double apply(int index);
}
