// Stand-in for the AIBench workbench's launcher and main window: `Launcher MODEL_FILE`.
package es.uvigo.ei.aibench;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import es.uvigo.ei.aibench.core.Core;
import es.uvigo.ei.aibench.core.ParamSpec;
import es.uvigo.ei.aibench.core.clipboard.Clipboard;
import es.uvigo.ei.aibench.core.clipboard.ClipboardItem;
import es.uvigo.ei.aibench.core.operation.OperationDefinition;
import es.uvigo.ei.aibench.core.operation.annotation.Port;
import es.uvigo.ei.aibench.workbench.OperationReceiver;
import optflux.core.datatypes.project.Project;
import optflux.core.saveloadproject.SaveLoadManager;
import utils.wizard2.IWizardInputGUI;

/**
 * One window: menu "Network analyzer" (the operations of plugin.xml), menu "Project" (save / open), the clipboard as
 * a tree (projects, their elements under them) and a tab per view declared for the selected item's class.
 */
public class Launcher extends JFrame {

	private static final long serialVersionUID = 1L;

	private final Plugin plugin;
	private final Clipboard clipboard = Core.getInstance().getClipboard();
	private final JTree tree = new JTree();
	private final JTabbedPane tabs = new JTabbedPane();

	public static void main(String[] args) throws Exception {
		if (args.length != 1) {
			System.err.println("Usage: Launcher MODEL_FILE");
			System.exit(2);
		}
		Project p = ModelFile.read(new File(args[0]));
		Core.getInstance().getClipboard().addProject(p);
		Plugin plugin = Plugin.load();
		SwingUtilities.invokeLater(() -> new Launcher(plugin).setVisible(true));
	}

	public Launcher(Plugin plugin) {
		super("Network analyzer workbench");
		this.plugin = plugin;
		JMenuBar bar = new JMenuBar();
		JMenu ops = new JMenu("Network analyzer");
		for (OperationDefinition<?> def : plugin.getOperations())
			item(ops, def.getName(), () -> start(def));
		JMenu project = new JMenu("Project");
		item(project, "Save project", this::save);
		item(project, "Open project", this::open);
		bar.add(ops);
		bar.add(project);
		setJMenuBar(bar);
		tree.addTreeSelectionListener(e -> showViews());
		JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(tree), tabs);
		split.setDividerLocation(260);
		add(split, BorderLayout.CENTER);
		clipboard.addListener(() -> SwingUtilities.invokeLater(this::refresh));
		refresh();
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		setSize(1100, 700);
		setLocationRelativeTo(null);
	}

	private interface Action {
		void run() throws Exception;
	}

	private void item(JMenu menu, String name, Action a) {
		JMenuItem i = new JMenuItem(name);
		i.addActionListener(e -> {
			try {
				a.run();
			} catch (Exception ex) {
				error(ex);
			}
		});
		menu.add(i);
	}

	private void error(Throwable e) {
		while (e instanceof InvocationTargetException && e.getCause() != null)
			e = e.getCause();
		e.printStackTrace();
		JOptionPane.showMessageDialog(this, e.toString(), "Error", JOptionPane.ERROR_MESSAGE);
	}

	/** A wizard (gui-operation) when declared, else a dialog with a combo of clipboard items per INPUT port. */
	private void start(OperationDefinition<?> def) throws Exception {
		OperationReceiver receiver = new OperationReceiver(def.getOperationClass());
		if (def.getGuiClass() != null) {
			((IWizardInputGUI) def.getGuiClass().getDeclaredConstructor().newInstance()).init(receiver, def);
			return;
		}
		List<Method> ports = OperationReceiver.inputPorts(def.getOperationClass());
		List<JComboBox<ClipboardItem>> combos = new ArrayList<JComboBox<ClipboardItem>>();
		JPanel form = new JPanel(new GridLayout(0, 2, 5, 5));
		for (Method m : ports) {
			JComboBox<ClipboardItem> combo = new JComboBox<ClipboardItem>();
			for (ClipboardItem i : clipboard.getItemsByClass(m.getParameterTypes()[0]))
				combo.addItem(i);
			combos.add(combo);
			form.add(new JLabel(m.getAnnotation(Port.class).name()));
			form.add(combo);
		}
		if (JOptionPane.showConfirmDialog(this, form, def.getName(), JOptionPane.OK_CANCEL_OPTION,
				JOptionPane.PLAIN_MESSAGE) != JOptionPane.OK_OPTION)
			return;
		ParamSpec[] params = new ParamSpec[ports.size()];
		for (int i = 0; i < params.length; i++) {
			ClipboardItem selected = (ClipboardItem) combos.get(i).getSelectedItem();
			params[i] = new ParamSpec(ports.get(i).getAnnotation(Port.class).name(), ports.get(i).getParameterTypes()[0],
					selected == null ? null : selected.getUserData(), null);
		}
		receiver.paramsIntroduced(params);
	}

	private void save() throws Exception {
		List<ClipboardItem> projects = clipboard.getItemsByClass(Project.class);
		for (ClipboardItem i : projects)
			SaveLoadManager.saveProject((Project) i.getUserData());
		JOptionPane.showMessageDialog(this, projects.size() + " project(s) saved in " + SaveLoadManager.getWorkspace());
	}

	private void open() throws Exception {
		String[] folders = new File(SaveLoadManager.getWorkspace()).list((dir, name) -> new File(dir, name).isDirectory());
		if (folders == null || folders.length == 0) {
			JOptionPane.showMessageDialog(this, "No project in " + SaveLoadManager.getWorkspace());
			return;
		}
		Object folder = JOptionPane.showInputDialog(this, "Project folder", "Open project", JOptionPane.PLAIN_MESSAGE,
				null, folders, folders[0]);
		if (folder != null)
			SaveLoadManager.openProject((String) folder);
	}

	private void refresh() {
		DefaultMutableTreeNode root = new DefaultMutableTreeNode("Clipboard");
		List<ClipboardItem> items = clipboard.getItems();
		for (ClipboardItem i : items) {
			if (i.getOwner() != null)
				continue;
			DefaultMutableTreeNode node = new DefaultMutableTreeNode(i);
			for (ClipboardItem child : items)
				if (child.getOwner() == i.getUserData())
					node.add(new DefaultMutableTreeNode(child));
			root.add(node);
		}
		tree.setModel(new DefaultTreeModel(root));
		for (int r = 0; r < tree.getRowCount(); r++)
			tree.expandRow(r);
	}

	/** One tab per view declared for the selected item's class; each view is built with the item. */
	private void showViews() {
		tabs.removeAll();
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) tree.getLastSelectedPathComponent();
		if (node == null || !(node.getUserObject() instanceof ClipboardItem))
			return;
		Object data = ((ClipboardItem) node.getUserObject()).getUserData();
		for (Class<?> v : plugin.getViews(data.getClass()))
			try {
				for (Constructor<?> c : v.getConstructors())
					if (c.getParameterCount() == 1 && c.getParameterTypes()[0].isInstance(data)) {
						tabs.addTab(plugin.getViewName(v), (Component) c.newInstance(data));
						break;
					}
			} catch (Exception e) {
				error(e);
			}
	}
}
