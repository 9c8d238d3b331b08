/*
 * Echoes an HTTP POST body back as the response, typed as XML. The whole body is buffered in
 * memory before anything is written.
 */
package loopback;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

///////////////////////////////////////////////////////////////////////////////////////////////
// loopbackServlet
// **************************************************************************************************
// This is the servlet that receives loopback hierarchies and returns them
//
///////////////////////////////////////////////////////////////////////////////////////////////
public class loopbackServlet extends HttpServlet {

	public void doPost(HttpServletRequest request,HttpServletResponse response)
		throws IOException, ServletException {
		// Reading by lines drops the original line terminators.
		BufferedReader reader = request.getReader();
		ArrayList lines = new ArrayList();	
		String       line = null;
		// An empty body leaves the list empty and yields an empty response.
		while((line = reader.readLine()) != null) {
			lines.add(line);
		}
		// This is set before getWriter so the writer picks up the response encoding.
		response.setContentType("text/xml");
		PrintWriter pw = response.getWriter();
		Iterator i = lines.iterator();
		while(i.hasNext()) {
			// println appends the platform line separator, so the echo ends with one even if the
			// input did not.
			pw.println(i.next());
		}
		pw.flush();					
	}
}
