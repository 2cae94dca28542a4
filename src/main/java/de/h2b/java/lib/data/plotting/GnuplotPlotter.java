/*
 * Builds gnuplot command scripts from vectors and matrices and pipes each one to a new gnuplot
 * process. Setter calls add set/unset commands to settings, which persist across all later plots,
 * while setOutput replaces a single terminal-and-output prefix. The axis functions map row and
 * column indices to coordinates. Each plot method writes its points as inline '-' data ended by
 * "e" and passes the script to run, which sends settings, then output, then the plot text.
 */
package de.h2b.java.lib.data.plotting;

import de.h2b.java.lib.math.linalg.Matrix;
import de.h2b.java.lib.math.linalg.Vector;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ProcessBuilder.Redirect;
import java.util.List;

/**
 * The {@link GnuplotPlotter} implements the {@link Plotter} by running the gnuplot program.
 */
public class GnuplotPlotter implements Plotter {

	private final StringBuilder settings = new StringBuilder();
	private String output = "";
	private AxisFunction x = index -> index;
	private AxisFunction y = index -> index;

	public void plot(Vector<Double> data) {
		// A 3-element vector uses splot from origin 0 0 0 and any other length uses plot from 0 0,
		// so (3,4) becomes "0 0 3.0 4.0", an arrow from the origin to (3,4).
		String arrow = data.getDim() == 3 ? "splot '-' with vectors notitle\n0 0 0" : "plot '-' with vectors notitle\n0 0";
		for (int i = 0; i < data.getDim(); i++) {
			arrow += " " + data.get(i);
		}
		run(arrow + "\ne\n");
	}

	public void plot(Matrix<Double> data, List<String> dataTitles) {
		String graphs = "";
		StringBuilder points = new StringBuilder();
		for (int j = 0; j < data.getColDim(); j++) {
			// Each column becomes one inline data block, so dataTitles needs an entry per column;
			// the leading comma is dropped at the join.
			graphs += ", '-' " + (dataTitles == null ? "notitle" : "title '" + dataTitles.get(j) + "'");
			for (int i = 0; i < data.getRowDim(); i++) {
				// The row index goes through x, so with x = 10+index rows 0..2 sit at x 10, 11,
				// 12.
				points.append(x.apply(i) + " " + data.get(i, j) + "\n");
			}
			points.append("e\n");
		}
		run("plot" + graphs.substring(1) + "\n" + points);
	}

	public void plot2D(Matrix<Double> data) {
		plot(data, null);
	}

	public void plot3D(Matrix<Double> data) {
		StringBuilder points = new StringBuilder();
		for (int i = 0; i < data.getRowDim(); i++) {
			for (int j = 0; j < data.getColDim(); j++) {
				// Columns map to x and rows to y; the blank line after each row separates grid
				// scan lines for the surface.
				points.append(x.apply(j) + " " + y.apply(i) + " " + data.get(i, j) + "\n");
			}
			points.append("\n");
		}
		run("splot '-' with lines notitle\n" + points + "e\n");
	}

	public void setXValues(AxisFunction function) {
		x = function;
	}

	public void setYValues(AxisFunction function) {
		y = function;
	}

	public void setXTitle(String title) {
		add("set xlabel '" + title + "'");
	}

	public void setYTitle(String title) {
		add("set ylabel '" + title + "'");
	}

	public void setZTitle(String title) {
		add("set zlabel '" + title + "'");
	}

	public void setCurveStyle(CurveStyle style) {
		// LINES becomes "set style data lines"; underscores are removed before lowercasing.
		add("set style data " + style.name().replace("_", "").toLowerCase());
	}

	public void setSurfaceStyle(SurfaceStyle style) {
		add(style == SurfaceStyle.NONE ? "unset surface" : "set surface\n" + (style == SurfaceStyle.SOLID ? "set" : "unset") + " pm3d");
	}

	public void setContourStyle(ContourStyle style) {
		// ALL maps to "both"; other styles use their lowercased name, e.g. BASE gives "set contour
		// base".
		add(style == ContourStyle.NONE ? "unset contour" : "set contour " + (style == ContourStyle.ALL ? "both" : style.name().toLowerCase()));
	}

	public void setGrid(int x_tics, int y_tics) {
		add("set xtics " + x_tics + "\nset ytics " + y_tics + "\nset grid");
	}

	public void setHidden3D(boolean set) {
		add((set ? "set" : "unset") + " hidden3d");
	}

	public void setTitle(String title) {
		add("set title '" + title + "'");
	}

	public void setOutput(String fileName) {
		// The terminal type is the file extension, so "target/plot.svg" gives "set terminal svg".
		output = "set terminal " + fileName.substring(fileName.lastIndexOf('.') + 1) + "\nset output '" + fileName + "'\n";
	}

	public void setOutput(File directory, String fileName) {
		setOutput(new File(directory, fileName).getPath());
	}

	private void add(String commands) {
		// Settings are never cleared, so a later setter call appends a command that overrides the
		// earlier one.
		settings.append(commands).append('\n');
	}

	private void run(String plot) {
		try {
			Process gnuplot = new ProcessBuilder("gnuplot", "-persist").inheritIO().redirectInput(Redirect.PIPE).start();
			OutputStream input = gnuplot.getOutputStream();
			// Settings come before output and the plot command, so they take effect for this plot.
			input.write((settings + output + plot).getBytes());
			// Closing stdin ends gnuplot's input, and waitFor makes the output file complete
			// before run returns.
			input.close();
			gnuplot.waitFor();
		} catch (IOException | InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}
}
