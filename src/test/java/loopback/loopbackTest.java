/*
 * Runs the webapp in an embedded Jetty server on localhost, posts raw request bodies to two
 * endpoints and checks the replies. All tests share one static server, started once before any of
 * them.
 */
package loopback;

import static org.junit.Assert.*;

import java.net.*;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.util.IO;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.*;

// Calls each job in an embedded Jetty
public class loopbackTest {

	/**
	 * Port 0 lets the system pick a free port; server.getURI() reports the real one after start.
	 */
	static Server server = new Server(new InetSocketAddress("localhost", 0));

	@BeforeClass
	public static void start() throws Exception {
		server.setHandler(new WebAppContext("src/main/webapp", "/"));
		server.start();
	}

	static String[] post(String path, String body) throws Exception {
		URLConnection c = new URL(server.getURI() + path).openConnection();
		c.setDoOutput(true);
		// The header is set to an empty quoted value so that it is present on the SOAP request.
		c.setRequestProperty("SOAPAction", "\"\"");
		c.getOutputStream().write(body.getBytes());
		return new String[] { c.getContentType(), IO.toString(c.getInputStream()) };
	}

	@Test
	public void servletEchoesEachLine() throws Exception {
		String[] answer = post("loopback", "<a>\n<b/>\r\n</a>");
		assertTrue(answer[0].startsWith("text/xml"));
		// The input mixes \n and \r\n, yet every line, including the last, must come back ending
		// with the platform separator.
		assertEquals(String.format("<a>%n<b/>%n</a>%n"), answer[1]);
	}

	@Test
	public void soapReturnsTheElement() throws Exception {
		String order = "<order id=\"7\"><item/></order>";
		String answer = post("services/loopbackSOAP", "<s:Envelope xmlns:s='http://schemas.xmlsoap.org/soap/envelope/'><s:Body><getDocument><doc>"
			+ order + "</doc></getDocument></s:Body></s:Envelope>")[1];
		// This uses contains because the element sits inside a response envelope.
		assertTrue(answer.contains("<getDocumentReturn>" + order + "</getDocumentReturn>"));
	}
}
