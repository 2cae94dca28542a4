package de.h2b.java.lib.data.plotting;

import de.h2b.java.lib.math.linalg.Matrix;
import de.h2b.java.lib.math.linalg.Vector;

import java.io.File;
import java.util.List;

/**
 * The {@link Plotter} provides an interface for plotting data sets.
 */
public interface Plotter {
	
	/**
	 * The {@link CurveStyle} of a 2D plot specifies how the data should be displayed.
	 */
	public static enum CurveStyle {
		BOXES, FILLED_CURVES, LINES, LINES_POINTS, POINTS
	}
	
	/**
	 * Defines whether the surface of a 3D plot should be drawn solid or by grid lines.
	 * In addition, the surface can be invisible. 
	 */
	public static enum SurfaceStyle {
		GRID, SOLID, NONE
	}
	
	/**
	 * Picks where contours of a 3D plot appear; NONE, like SurfaceStyle.NONE, leaves them out.
	 */
	public static enum ContourStyle {
		BASE, SURFACE, ALL, NONE
	}
	
	/**
	 * Generates a 2D/3D plot (automatically based on the vector dimension) of the given data.
	 * 
	 * @param data
	 */
	public void plot(Vector<Double> data);
	
	/**
	 * Generates a 2D plot of the given data.
	 * The second parameter specifies the names of the several graphs.
	 * 
	 * @param data
	 * @param dataTitles
	 */
	public void plot(Matrix<Double> data, List<String> dataTitles);
	
	/**
	 * Generates a 2D plot of the given data whereas the single column vectors are plotted in
	 * common graph.
	 * 
	 * @param data
	 */
	public void plot2D(Matrix<Double> data);

	/**
	 * Generates a 3D plot of the given data whereas each single row vector is transformed
	 * into a respective curve.
	 * 
	 * @param data
	 */
	public void plot3D(Matrix<Double> data);

	/**
	 * Depicts the axis values of the plot's horizontal axis by the use of a function
	 * #y = f(#x) thereby #y is the value of the horizontal axis and #x the index of an element 
	 * in a passed data array.
	 * 
	 * @param function #y = f(#x)
	 */
	public void setXValues(AxisFunction function);
	
	/**
	 * Depicts the axis values of the plot's vertical axis by the use of a function
	 * #y = f(#x) thereby #y is the value of the vertical axis and #x the index of an element 
	 * in a passed data array.
	 * 
	 * @param function #y = f(#x)
	 */
	public void setYValues(AxisFunction function);

	/**
	 * Titles exist for all three axes, though axis value functions are only set for x and y.
	 */
	public void setXTitle(String title);
	public void setYTitle(String title);
	public void setZTitle(String title);

	/**
	 * Only 2D plots use this; 3D output is shaped by the surface and contour styles instead.
	 */
	public void setCurveStyle(CurveStyle style);
	
	public void setSurfaceStyle(SurfaceStyle style);
	public void setContourStyle(ContourStyle style);
	
	/**
	 * Takes one tic setting each for the horizontal and vertical axes; there is no setting for z.
	 */
	public void setGrid(int x_tics, int y_tics);
	
	public void setHidden3D(boolean set);
	
	/**
	 * Title of the whole plot, apart from the per-graph names passed to plot(Matrix, List).
	 */
	public void setTitle(String title);
	
	/**
	 * Sets the file(name) which the resulting plot is saved in.
	 * 
	 * @param fileName
	 */
	public void setOutput(String fileName);
	
	/**
	 * Sets the directory and file(name) which the resulting plot is saved in.
	 * 
	 * @param directory
	 * @param fileName
	 */
	public void setOutput(File directory, String fileName);

}
