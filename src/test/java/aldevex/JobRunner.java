package aldevex;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.table.TableModel;

import edu.uci.ics.jung.graph.SparseGraph;
import edu.uci.ics.jung.graph.util.EdgeType;
import es.uvigo.ei.aibench.ModelFile;
import es.uvigo.ei.aibench.Plugin;
import es.uvigo.ei.aibench.core.Core;
import es.uvigo.ei.aibench.core.ParamSpec;
import es.uvigo.ei.aibench.core.operation.OperationDefinition;
import es.uvigo.ei.aibench.workbench.OperationReceiver;
import jung.network.JungEdge;
import jung.network.JungNode;
import optflux.core.datatypes.generic.IElementList;
import optflux.core.datatypes.model.SteadyStateModelBox;
import optflux.core.datatypes.project.Project;
import optflux.core.datatypes.project.interfaces.IProjectElement;
import optflux.simulation.datatypes.simulation.SteadyStateSimulationResultBox;
import optflux.core.gui.genericpanel.tablesearcher.TableSearchPanel;
import utils.wizard2.IWizardInputGUI;
import utils.wizard2.Wizard;

import aldevex.datatypes.Networks;
import aldevex.gui.newnetworkwizard.NewNetworkObject;
import aldevex.operations.NewNetwork;

/**
 * Runs the plug-in's jobs the way the host joins them: operations and wizards from plugin.xml, the
 * example model of stubs/.
 */
public class JobRunner {

	/** The first error of the operation a wizard handed its data to. */
	public static Exception wizardError;

	/** The example model's project, alone on the clipboard. */
	public static Project example() throws Exception {
		// The path is relative, so tests must run with the project root as the working directory.
		return project(ModelFile.read(new File("stubs/example-model.txt")));
	}

	public static Project project(Project p) {
		// Cleared so projects left by earlier tests do not appear in the wizards' project lists or
		// shift their indices.
		Core.getInstance().getClipboard().clear();
		Core.getInstance().getClipboard().addProject(p);
		return p;
	}

	/** Runs an operation with ParamSpecs {name, value, ...}, each declared with its value's class. */
	public static Object run(Class<?> operation, Object... namesAndValues) throws Exception {
		// A trailing name without a value is dropped by the integer division.
		ParamSpec[] specs = new ParamSpec[namesAndValues.length / 2];
		for (int i = 0; i < specs.length; i++) {
			Object value = namesAndValues[2 * i + 1];
			// Each parameter is declared as its value's runtime class, not a supertype. A null
			// value throws here.
			specs[i] = new ParamSpec((String) namesAndValues[2 * i], value.getClass(), value, null);
		}
		return new OperationReceiver(operation).run(specs);
	}

	public static Networks network(Project p, String name) {
		IElementList<IProjectElement> l = p.getProjectElementListByClass(Networks.class);
		// The list may be null when the project has no networks. The first network of that name
		// wins, and null means none.
		for (int i = 0; l != null && i < l.size(); i++) {
			if (((Networks) l.getElement(i)).getName().equals(name)) {
				return (Networks) l.getElement(i);
			}
		}
		return null;
	}

	/** The data of a New network of the given type, as the wizard's first step fills it. */
	public static NewNetworkObject networkData(Project p, String name, int type) {
		NewNetworkObject o = new NewNetworkObject();
		o.setP(p);
		o.setSsmodelbox((SteadyStateModelBox) p.getModelBox());
		o.setName(name);
		o.setType(type);
		o.setDirected(true);
		return o;
	}

	/** A reaction-metabolite network made with the project's simulation of that index (0 wildtype, 1 gly_ko). */
	public static Networks withSimulation(Project p, String name, int simulation) throws Exception {
		// Type 1 is the reaction-metabolite network.
		NewNetworkObject o = networkData(p, name, 1);
		o.setSimulationValues((SteadyStateSimulationResultBox) p
				.getSimulationResultListByClass(SteadyStateSimulationResultBox.class).getElement(simulation));
		run(NewNetwork.class, "data", o);
		// Null if the operation added no network of that name.
		return network(p, name);
	}

	public static JungNode node(Networks net, String id) {
		// Throws instead of returning null, so a mistyped id fails at the call.
		for (JungNode n : net.getNodes()) {
			if (n.getDb_id().equals(id)) {
				return n;
			}
		}
		throw new IllegalArgumentException(id);
	}

	/** The vertex ids of a network, sorted. */
	public static Set<String> ids(Networks net) {
		Set<String> res = new TreeSet<String>();
		for (JungNode n : net.getNodes()) {
			res.add(n.getDb_id());
		}
		return res;
	}

	/**
	 * Opens the wizard of the operation named in plugin.xml as the host does and returns its dialog;
	 * the operation runs when the wizard finishes.
	 */
	public static Wizard<?> openWizard(String operationName) throws Exception {
		// Reset so an error from an earlier wizard is not reported for this one.
		wizardError = null;
		for (OperationDefinition<?> def : Plugin.load().getOperations()) {
			if (def.getName().equals(operationName)) {
				IWizardInputGUI gui = (IWizardInputGUI) def.getGuiClass().getDeclaredConstructor().newInstance();
				// Built on the event thread as Swing requires. Errors are stored, not thrown,
				// because they would never reach the test thread.
				SwingUtilities.invokeLater(() -> gui.init(params -> {
					try {
						new OperationReceiver(def.getOperationClass()).run(params);
					} catch (Exception e) {
						wizardError = e;
					}
				}, def));
			}
		}
		// Polls for up to 200 × 50 ms = 10 s. Any visible Wizard window is returned, so wizards
		// from earlier tests must be closed.
		for (int i = 0; i < 200; i++) {
			for (Window w : Window.getWindows()) {
				if (w instanceof Wizard && w.isVisible()) {
					return (Wizard<?>) w;
				}
			}
			Thread.sleep(50);
		}
		throw new IllegalStateException("No wizard for " + operationName);
	}

	/** The panel of the wizard's current step. */
	public static Container step(Wizard<?> w) {
		return (Container) w.getCurrentPanelDescriptor().getPanelComponent();
	}

	public static void onEdt(Runnable r) throws Exception {
		// Blocks until r has run. Exceptions and failed assertions in r come back wrapped in an
		// InvocationTargetException and fail the caller. It must not be called from the event
		// thread itself.
		SwingUtilities.invokeAndWait(r);
	}

	/** The index-th component of that type in root, depth first. */
	public static <T extends Component> T find(Container root, Class<T> type, int index) {
		// Components are counted depth first, a parent before its children; an index out of range
		// throws.
		List<T> found = new ArrayList<T>();
		collect(root, type, found);
		return found.get(index);
	}

	public static AbstractButton button(Container root, String text) {
		List<AbstractButton> found = new ArrayList<AbstractButton>();
		collect(root, AbstractButton.class, found);
		for (AbstractButton b : found) {
			// Buttons with null text are skipped. The first match in depth-first order wins.
			if (text.equals(b.getText())) {
				return b;
			}
		}
		throw new IllegalArgumentException("No button " + text);
	}

	/** The texts of every label in root. */
	public static List<String> labels(Container root) {
		List<JLabel> found = new ArrayList<JLabel>();
		collect(root, JLabel.class, found);
		List<String> res = new ArrayList<String>();
		for (JLabel l : found) {
			res.add(l.getText());
		}
		return res;
	}

	private static <T extends Component> void collect(Container root, Class<T> type, List<T> found) {
		// root itself is never collected, only its descendants.
		for (Component c : root.getComponents()) {
			if (type.isInstance(c)) {
				found.add(type.cast(c));
			}
			if (c instanceof Container) {
				collect((Container) c, type, found);
			}
		}
	}

	/**
	 * A directed network of p from edges "X->Y": each vertex a new "compound" labelled X with id x (lower case), so two
	 * calls give vertices with the same ids but different objects.
	 */
	public static Networks directed(Project p, String name, String... edges) {
		SparseGraph<JungNode, JungEdge> g = new SparseGraph<JungNode, JungEdge>();
		Map<String, JungNode> vertices = new LinkedHashMap<String, JungNode>();
		for (String e : edges) {
			JungNode[] ends = new JungNode[2];
			for (int i = 0; i < 2; i++) {
				// An edge string without "->" throws here.
				String label = e.split("->")[i];
				// Keyed by label, so a label used in several edges is one vertex. The last
				// argument numbers vertices 0, 1, 2… in first-seen order.
				if (!vertices.containsKey(label)) {
					vertices.put(label, new JungNode("compound", label, label.toLowerCase(), new String[0], new String[0],
							vertices.size()));
				}
				ends[i] = vertices.get(label);
			}
			g.addEdge(new JungEdge("edge", new String[0], new String[0]), ends[0], ends[1], EdgeType.DIRECTED);
		}
		return new Networks(g, name, new ArrayList<String>(List.of("edge")), new ArrayList<String>(List.of("compound")),
				true, p);
	}

	/** The model of the index-th table panel in root. */
	public static TableModel table(Container root, int index) {
		// index counts TableSearchPanels in depth-first order.
		return find(root, TableSearchPanel.class, index).getMainTable().getModel();
	}

	/** The rows of a table, each its cells joined by " | ". */
	public static List<String> rows(TableModel t) {
		List<String> res = new ArrayList<String>();
		for (int r = 0; r < t.getRowCount(); r++) {
			List<String> cells = new ArrayList<String>();
			for (int c = 0; c < t.getColumnCount(); c++) {
				// String.valueOf turns a null cell into "null".
				cells.add(String.valueOf(t.getValueAt(r, c)));
			}
			res.add(String.join(" | ", cells));
		}
		return res;
	}
}
