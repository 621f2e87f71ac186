// Stand-in for the host's metabolic.model.components.enums.ReactionType.
package metabolic.model.components.enums;

public enum ReactionType {
	INTERNAL, DRAIN, TRANSPORT
}
