/*
 * Echoes an XML element back to the caller unchanged, returning the same element reference it
 * receives without building or copying anything.
 */
package loopback;

import org.w3c.dom.Element;

///////////////////////////////////////////////////////////////////////////////////////////////
// loopbackSOAP
// **************************************************************************************************
// This is the loopback SOAP class
//
///////////////////////////////////////////////////////////////////////////////////////////////
public class loopbackSOAP {
	
	/**
	 * Null in gives null out, since nothing is inspected.
	 */
	public Element getDocument(Element doc) {
		return doc;
	}

}
