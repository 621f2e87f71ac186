// Stand-in for the host's utils.wizard2.Wizard: a modal dialog that walks registered steps with Back, Next/Finish and Cancel.
package utils.wizard2;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class Wizard<T> extends JDialog {

	private static final long serialVersionUID = 1L;

	private final int width;
	private final int height;
	private final T data;
	private final IWizardInputGUI gui;
	private final Map<String, WizardPanelDescriptor> steps = new HashMap<String, WizardPanelDescriptor>();
	private final CardLayout cards = new CardLayout();
	private final JPanel stepPanel = new JPanel(cards);
	private final JButton backButton = new JButton("Back");
	private final JButton nextButton = new JButton("Next");
	private WizardPanelDescriptor current;

	public Wizard(int width, int height, T data, IWizardInputGUI gui) {
		this.width = width;
		this.height = height;
		this.data = data;
		this.gui = gui;
		setModal(true);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		JButton cancelButton = new JButton("Cancel");
		backButton.addActionListener(e -> back());
		nextButton.addActionListener(e -> next());
		cancelButton.addActionListener(e -> dispose());
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(backButton);
		buttons.add(nextButton);
		buttons.add(cancelButton);
		add(stepPanel, BorderLayout.CENTER);
		add(buttons, BorderLayout.SOUTH);
	}

	public T getDataContainerObject() {
		return data;
	}

	public void registerPanel(WizardPanelDescriptor d) {
		steps.put(d.getPanelDescriptorIdentifier(), d);
		stepPanel.add(d.getPanelComponent(), d.getPanelDescriptorIdentifier());
	}

	/** Shows step id: actionBeforeDisplayPanel, then Back (enabled when it has a step), then the Next/Finish label. */
	public void setCurrentPanel(String id) throws NonExistantWizardPanelException {
		WizardPanelDescriptor d = steps.get(id);
		if (d == null)
			throw new NonExistantWizardPanelException(id);
		current = d;
		d.actionBeforeDisplayPanel();
		backButton.setEnabled(d.getBackPanelDescriptor() != null);
		nextButton.setText(d.getNextPanelDescriptor() == null ? "Finish" : "Next");
		cards.show(stepPanel, id);
	}

	public WizardPanelDescriptor getCurrentPanelDescriptor() {
		return current;
	}

	/** Next/Finish: nothing unless validConditions; then actionAfterDisplayPanel and the next step, or the end. */
	public void next() {
		if (!current.validConditions())
			return;
		current.actionAfterDisplayPanel();
		String id = current.getNextPanelDescriptor();
		if (id == null) {
			dispose();
			gui.termination();
		} else
			display(id);
	}

	public void back() {
		display(current.getBackPanelDescriptor());
	}

	private void display(String id) {
		try {
			setCurrentPanel(id);
		} catch (NonExistantWizardPanelException e) {
			throw new IllegalStateException(e);
		}
	}

	public void showDialog() {
		pack();
		setSize(Math.max(getWidth(), width), Math.max(getHeight(), height));
		setLocationRelativeTo(getOwner());
		setVisible(true);
	}
}
