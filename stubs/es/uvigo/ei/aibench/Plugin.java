// Stand-in for the host's plug-in registry: what plugin.xml (on the classpath) declares.
package es.uvigo.ei.aibench;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import es.uvigo.ei.aibench.core.operation.OperationDefinition;

/**
 * Reads, wherever they sit in plugin.xml:
 * operation-description (name, path, uid; the operation class is the class attribute of its parent extension),
 * gui-operation (operation = uid, class = wizard), view (name, datatype, class) and serializer (datatype, class).
 */
public class Plugin {

	private final List<OperationDefinition<?>> operations = new ArrayList<OperationDefinition<?>>();
	private final Map<Class<?>, List<Class<?>>> views = new LinkedHashMap<Class<?>, List<Class<?>>>();
	private final Map<Class<?>, String> viewNames = new HashMap<Class<?>, String>();
	private final Map<Class<?>, List<Class<?>>> serializers = new LinkedHashMap<Class<?>, List<Class<?>>>();

	public static Plugin load() {
		try (InputStream in = Plugin.class.getClassLoader().getResourceAsStream("plugin.xml")) {
			if (in == null)
				throw new IllegalStateException("No plugin.xml on the classpath");
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
			Plugin p = new Plugin();
			Map<String, Class<?>> wizards = new HashMap<String, Class<?>>();
			for (Element e : elements(doc, "gui-operation"))
				wizards.put(e.getAttribute("operation"), Class.forName(e.getAttribute("class")));
			for (Element e : elements(doc, "operation-description")) {
				Class<?> c = Class.forName(((Element) e.getParentNode()).getAttribute("class"));
				p.operations.add(definition(c, e.getAttribute("name"), e.getAttribute("uid"), e.getAttribute("path"),
						wizards.get(e.getAttribute("uid"))));
			}
			for (Element e : elements(doc, "view")) {
				Class<?> v = Class.forName(e.getAttribute("class"));
				p.views.computeIfAbsent(Class.forName(e.getAttribute("datatype")), k -> new ArrayList<Class<?>>()).add(v);
				p.viewNames.put(v, e.getAttribute("name"));
			}
			for (Element e : elements(doc, "serializer"))
				p.serializers.computeIfAbsent(Class.forName(e.getAttribute("datatype")), k -> new ArrayList<Class<?>>())
						.add(Class.forName(e.getAttribute("class")));
			return p;
		} catch (Exception e) {
			throw new IllegalStateException("Cannot read plugin.xml: " + e, e);
		}
	}

	private static <T> OperationDefinition<T> definition(Class<T> c, String name, String uid, String path, Class<?> gui) {
		return new OperationDefinition<T>(c, name, uid, path, gui);
	}

	private static List<Element> elements(Document doc, String tag) {
		List<Element> res = new ArrayList<Element>();
		NodeList l = doc.getElementsByTagName(tag);
		for (int i = 0; i < l.getLength(); i++)
			res.add((Element) l.item(i));
		return res;
	}

	/** In file order. */
	public List<OperationDefinition<?>> getOperations() {
		return operations;
	}

	/** The view classes declared for exactly this datatype class, in file order (empty when none). */
	public List<Class<?>> getViews(Class<?> datatype) {
		return views.getOrDefault(datatype, new ArrayList<Class<?>>());
	}

	public String getViewName(Class<?> view) {
		return viewNames.get(view);
	}

	/** The serializer classes declared for exactly this datatype class, in file order (empty when none). */
	public List<Class<?>> getSerializers(Class<?> datatype) {
		return serializers.getOrDefault(datatype, new ArrayList<Class<?>>());
	}

	public Map<Class<?>, List<Class<?>>> getSerializers() {
		return serializers;
	}
}
