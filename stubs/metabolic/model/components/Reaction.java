// Stand-in for the host's metabolic.model.components.Reaction. Its name is its id; reversible when its lower bound is below 0.
package metabolic.model.components;

import java.io.Serializable;

import metabolic.model.components.enums.ReactionType;

public class Reaction implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String id;
	private final ReactionType type;
	private final ReactionConstraint constraints;

	public Reaction(String id, ReactionType type, ReactionConstraint constraints) {
		this.id = id;
		this.type = type;
		this.constraints = constraints;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return id;
	}

	public ReactionType getType() {
		return type;
	}

	public ReactionConstraint getConstraints() {
		return constraints;
	}

	public boolean isReversible() {
		return constraints.getLowerLimit() < 0;
	}
}
