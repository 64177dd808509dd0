/*
 * Checks what ImageLoader, a JFrame, paints, by painting it into a 400x300 RGB buffer and
 * comparing every pixel with an expected image. One test expects the resource image; the other
 * loads the class through a loader that finds no resources, and expects a blank buffer with the
 * error text.
 */
package jc.test.io.jarimageloader;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.net.URLClassLoader;

import javax.imageio.ImageIO;
import javax.swing.JFrame;

import org.junit.jupiter.api.Test;

import jc.test.io.jarimageloader.resources.MyResources;

class ImageLoaderTest {

	@Test
	void showsImageFromResources() throws Exception {
		final BufferedImage expected = ImageIO.read( MyResources.class.getResource( "anleitung.jpg" ) );
		assertArrayEquals( pixels( expected ), pixels( paint( new ImageLoader() ) ) );
	}

	@Test
	void showsErrorTextWhenImageIsMissing() throws Exception {
		final URL classes = ImageLoader.class.getProtectionDomain().getCodeSource().getLocation();
		// The platform parent cannot see the test classes, so ImageLoader is defined again from
		// its own location, and the null findResource hides every resource from it.
		try ( URLClassLoader noImage = new URLClassLoader( new URL[] { classes }, ClassLoader.getPlatformClassLoader() ) {
			@Override
			public URL findResource(final String name) {
				return null;
			}
		} ) {
			final JFrame frame = (JFrame) noImage.loadClass( ImageLoader.class.getName() ).getConstructor().newInstance();
			final BufferedImage expected = new BufferedImage( 400, 300, BufferedImage.TYPE_INT_RGB );
			final Graphics g = expected.getGraphics();
			g.drawString( "Fehler: Kein Bild geladen!", 50, 50 );
			g.dispose();
			assertArrayEquals( pixels( expected ), pixels( paint( frame ) ) );
		}
	}

	private static BufferedImage paint(final JFrame frame) {
		final BufferedImage shown = new BufferedImage( 400, 300, BufferedImage.TYPE_INT_RGB );
		final Graphics g = shown.getGraphics();
		frame.paint( g );
		g.dispose();
		return shown;
	}

	private static int[] pixels(final BufferedImage image) {
		// With scansize 400 this returns 120000 ints row by row, so both images must cover at
		// least 400x300.
		return image.getRGB( 0, 0, 400, 300, null, 0, 400 );
	}
}
