/*
 * Declares a single-method callback contract for receiving LinkEvent notifications.
 */
package app.links;

import events.LinkEvent;

public interface LinkListener {
	public void handleLinkEvent(LinkEvent event);
}
