package jc.test.io.jarimageloader;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.JFrame;

import jc.test.io.jarimageloader.resources.MyResources;

/**
 * <b>Beschreibung</b><br> Testapp, die mit mehreren Varanten versucht ein Bild aus dem Jar zu laden
 *
 */
public class ImageLoader extends JFrame {

	private static final long serialVersionUID = 5208504973257853349L;
	private final BufferedImage mImage;

	public ImageLoader() {
		super();
		mImage = loadImage();
		this.setDefaultCloseOperation( JFrame.DISPOSE_ON_CLOSE );
		this.setBounds( 100, 100, 400, 300 );
	}

	@Override
	public void paint(final Graphics g) {
		super.paint( g );
		// Null means both loading variants failed; paint then shows a text instead of throwing.
		if ( mImage == null ) {
			g.drawString( "Fehler: Kein Bild geladen!", 50, 50 );
		} else {
			// Drawn unscaled at the frame origin, so parts beyond 400x300 are cut off.
			g.drawImage( mImage, 0, 0, null );
		}
	}

	public static void main(final String... pString) {
		final ImageLoader il = new ImageLoader();
		il.setVisible( true );

	}

	/**
	 * Lädt das Bild zuerst per getResourceAsStream, danach über die URL der Ressource.
	 *
	 * @return das geladene Bild oder null, wenn beide Varianten scheitern
	 */
	@SuppressWarnings({ "resource", "unused" })
	private BufferedImage loadImage() {
		{
			try {
				// Relative name resolves against the MyResources package, so the image must sit
				// beside that class. A missing resource yields a null stream, which ImageIO.read
				// rejects by throwing, so control falls to the URL variant.
				try ( InputStream is = MyResources.class.getResourceAsStream( "anleitung.jpg" );) {
					return ImageIO.read( is );
				}
			} catch ( final Exception ex ) {
				System.out.println( "Fehler 1" );
				ex.printStackTrace();
			}
		}

		try {
			// getResource returns null when missing; openStream then throws and the method returns
			// null.
			final URL url = MyResources.class.getResource( "anleitung.jpg" );
			try ( InputStream is = url.openStream();) {
				return ImageIO.read( is );
			}
		} catch ( final Exception ex ) {
			System.out.println( "Fehler 1" );
			ex.printStackTrace();
		}

		return null;
	}

}
