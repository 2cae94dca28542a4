/*
 * Each test configures one shared GnuplotPlotter, renders into target/plot.svg through check and
 * searches the SVG text for expected fragments. Plotter settings persist across the checks within
 * a test, and the tests require gnuplot to be installed.
 */
package de.h2b.java.lib.data.plotting;

import static org.junit.Assert.*;

import de.h2b.java.lib.math.linalg.Matrix;
import de.h2b.java.lib.math.linalg.Vector;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * The {@link GnuplotPlotterTest} tests the {@link GnuplotPlotter}.
 */
public class GnuplotPlotterTest {

	private final Plotter plotter = new GnuplotPlotter();
	/**
	 * Three rows and two columns give two curves of three points each.
	 */
	private final Matrix<Double> data = new Matrix<>(new Vector<>(1.0, 2.0), new Vector<>(2.0, 1.0), new Vector<>(3.0, 3.0));

	private void check(Runnable job, String... texts) throws Exception {
		plotter.setOutput(new File("target"), "plot.svg");
		job.run();
		String svg = new String(Files.readAllBytes(new File("target", "plot.svg").toPath()));
		for (String text : texts) {
			// A leading '+' requires the rest of the text to appear and a leading '-' requires it
			// to be absent.
			assertEquals(text, text.charAt(0) == '+', svg.contains(text.substring(1)));
		}
	}

	@Test
	public void plotsVectorIn2DAnd3D() throws Exception {
		plotter.setZTitle("Z");
		// The z label is already set, but only the 3-element vector uses splot, so only that plot
		// shows Z.
		check(() -> plotter.plot(new Vector<>(3.0, 4.0)), "+> 4<", "->Z<");
		check(() -> plotter.plot(new Vector<>(3.0, 4.0, 5.0)), "+>Z<");
	}

	@Test
	public void plotsNamedAndCommonGraphs() throws Exception {
		plotter.setTitle("T");
		plotter.setXValues(index -> 10 + index);
		plotter.setGrid(1, 1);
		plotter.setCurveStyle(Plotter.CurveStyle.LINES);
		check(() -> plotter.plot(data, java.util.Arrays.asList("A", "B")), "+>T<", "+> 11<", "+gridline", "+>B<", "-#gpPt0");
		// No titles are passed here, so B is absent while the earlier title, grid and x-values
		// still apply.
		check(() -> plotter.plot2D(data), "+gnuplot_plot_2", "->B<");
	}

	@Test
	public void plots3D() throws Exception {
		plotter.setYValues(index -> 10 + index);
		plotter.setSurfaceStyle(Plotter.SurfaceStyle.SOLID);
		plotter.setContourStyle(Plotter.ContourStyle.BASE);
		plotter.setHidden3D(true);
		check(() -> plotter.plot3D(data), "+> 11<", "+fill = 'rgb", "+rgb( 86, 180, 233)", "+gnuplot_plot_2");
	}
}
