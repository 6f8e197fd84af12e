/*
 * Draws a password's value as a PNG for a page on which ViewPassword allowed it to be shown. The
 * session attribute acts as a single-use pass: it must equal id@dt built from the parameters, and
 * it is removed before the password is looked up, so a second request for the same image gets 403.
 * The value comes from the current password, or from the historical entry for dt decrypted with
 * the user's read access control.
 */
package uk.co.midatro.passwordsafe.servlets;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import uk.co.midatro.database.AccessControl;
import uk.co.midatro.database.User;
import uk.co.midatro.passwordsafe.database.PasswordBase;
import uk.co.midatro.passwordsafe.database.PasswordSafeBusinessObjectManager;

/**
 * Draws the password (id, and dt for its value at that time) as a PNG image, once, for the page
 * of ViewPassword that showed it.
 */
public final class ViewPasswordImage extends PasswordSafeBaseServlet {

	private static final long serialVersionUID = 903666310565247013L;

	static {
		// The static initialiser sets headless mode before any AWT drawing happens, so images can
		// be drawn on a server without a display.
		System.setProperty("java.awt.headless", "true");
	}

	protected final String getErrorMessage() {
		return "The password could not be shown due to an error.";
	}

	protected final String getErrorPage() {
		return "/system/Explorer";
	}

	protected final String handle(final PasswordSafeBusinessObjectManager pBOM,
			final HttpServletRequest pRequest, final HttpServletResponse pResponse) throws Exception {
		String id = pRequest.getParameter("id");
		String dt = pRequest.getParameter("dt");
		User user = getLoggedInUser(pBOM, pRequest);
		// A missing dt becomes "null" on both sides, so id 42 without dt matches the "42@null"
		// that ViewPassword stored.
		if (!(id + "@" + dt).equals(pRequest.getSession().getAttribute(ViewPassword.IMAGE_ATTRIBUTE))) {
			pResponse.sendError(HttpServletResponse.SC_FORBIDDEN);
			return null;
		}
		// The pass is removed before the lookup, so it is used up even when the lookup then ends
		// in 404.
		pRequest.getSession().removeAttribute(ViewPassword.IMAGE_ATTRIBUTE);
		PasswordBase password = dt == null ? (PasswordBase) pBOM.getPasswordDAO().getByIdForUser(user, id)
			: pBOM.getHistoricalPasswordDAO().getByIdForTime(id, dt);
		if (password == null) {
			pResponse.sendError(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
		if (dt != null) {
			// Only historical entries are decrypted here; the current password is drawn as
			// getByIdForUser returns it.
			AccessControl ac = pBOM.getAccessControlDAO().getReadAccessControl(user, id);
			password.decrypt(ac);
		}
		String text = password.getPassword() == null ? "" : password.getPassword();
		Font font = new Font(Font.MONOSPACED, Font.BOLD, 16);
		// Width allows 11 pixels a character plus a 5-pixel margin on each side, with room for at
		// least one character: 8 characters give 98 pixels. The 24-pixel height fits the 16-point
		// font drawn on a baseline at 18.
		BufferedImage image = new BufferedImage(Math.max(1, text.length()) * 11 + 10, 24, BufferedImage.TYPE_INT_RGB);
		Graphics2D graphics = image.createGraphics();
		graphics.setColor(Color.WHITE);
		graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
		graphics.setColor(Color.BLACK);
		graphics.setFont(font);
		graphics.drawString(text, 5, 18);
		graphics.dispose();
		pResponse.setContentType("image/png");
		// no-store keeps the image of the password out of browser and proxy caches.
		pResponse.setHeader("Cache-Control", "no-store");
		ImageIO.write(image, "png", pResponse.getOutputStream());
		// Every path returns null after writing either the image or an error status to the
		// response itself.
		return null;
	}

	public final String getServletInfo() {
		return "Servlet to draw a password as an image";
	}
}
