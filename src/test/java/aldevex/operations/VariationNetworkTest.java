package aldevex.operations;

import static aldevex.JobRunner.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Set;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import optflux.core.datatypes.project.Project;
import utils.wizard2.Wizard;

import aldevex.datatypes.Networks;
import aldevex.gui.variationnetworkwizard.NewSimulationComparisonObject;
import aldevex.gui.variationnetworkwizard.steppanels.NetworkSelectionPanel;

/**
 * Variation networks of the GLY knock-out's network (ko) against the wild type's (wt). Both
 * hold the 8 compounds; wt's reactions are GLCt, HEX, PGI, GLY, BIOMASS, EX_biomass, ko's are
 * GLCt, HEX, ALT, ACt, BIOMASS, EX_biomass (fluxes from stubs/example-model.txt).
 */
public class VariationNetworkTest {

	@Test
	public void keepsTheExclusiveOrVaryingReactionsOfTheComparedNetworkWithTheirCompounds() throws Exception {
		Project p = example();
		Networks wt = withSimulation(p, "wt", 0);
		Networks ko = withSimulation(p, "ko", 1);
		// through the wizard, exclusive to ko: ALT (g6p_c -> pyr_c + ac_c) and ACt (ac_c -> ac_e)
		Wizard<?> w = openWizard("Variation network");
		onEdt(() -> {
			// The compared network is chosen by its id in the third combo.
			find(step(w), JComboBox.class, 2).setSelectedItem(ko.getId());
			find(step(w), JTextField.class, 0).setText("exclusive");
			w.next();
			button(step(w), "Exclusivity").setSelected(true);
			w.next();
		});
		assertNull(wizardError);
		// The result is added to the project under the name typed in the first step.
		Networks res = network(p, "exclusive");
		assertEquals(Set.of("ALT", "ACt", "g6p_c", "pyr_c", "ac_c", "ac_e"), ids(res));
		// 5 edges: g6p_c to ALT, ALT to pyr_c and ac_c, ac_c to ACt, and ACt to ac_e.
		assertEquals(5, res.getEdges().length);
		// The new network shares ko's simulation object.
		assertSame(ko.getAssociatedSimulation(), res.getAssociatedSimulation());
		// |ko - wt| above 0.4 * |wt|: ALT and ACt (10 > 0), BIOMASS and EX_biomass (|5 - 10| > 4); GLCt and HEX do not vary
		NewSimulationComparisonObject o = comparison(p, wt, ko, "threshold");
		o.setFlux(true);
		o.setThreshold(0.4);
		// biomass_c is added as the compound of BIOMASS and EX_biomass.
		assertEquals(Set.of("ALT", "ACt", "BIOMASS", "EX_biomass", "g6p_c", "pyr_c", "ac_c", "ac_e", "biomass_c"),
				ids(variation(o)));
		// |ko - wt| above 6: only ALT and ACt (BIOMASS and EX_biomass vary by 5)
		o = comparison(p, wt, ko, "absolute");
		o.setFlux(true);
		o.setAbsolutFluxVariation(6);
		// This gives the same set as the exclusivity run through the wizard.
		assertEquals(Set.of("ALT", "ACt", "g6p_c", "pyr_c", "ac_c", "ac_e"), ids(variation(o)));
	}

	@Test
	public void networksWithoutSimulationAreNotOffered() throws Exception {
		Project p = example();
		run(NewNetwork.class, "data", networkData(p, "full", 1));
		// The only network has no simulation, so nothing is selected.
		assertNull(new NetworkSelectionPanel(new Project[] { p }).getNet1());
	}

	/** As the wizard's first step fills it: reference, compared, project and name. */
	private NewSimulationComparisonObject comparison(Project p, Networks reference, Networks compared, String name) {
		NewSimulationComparisonObject o = new NewSimulationComparisonObject();
		o.setNetwork1(reference);
		o.setNetwork2(compared);
		o.setProject(p);
		o.setName(name);
		return o;
	}

	private Networks variation(NewSimulationComparisonObject o) throws Exception {
		run(VariationNetwork.class, "data", o);
		// The result is looked up by the name set on the object.
		return network(o.getProject(), o.getName());
	}
}
