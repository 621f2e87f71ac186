// Stand-in for the host's optflux.core.datatypes.project.interfaces.IProjectElement (a marker).
package optflux.core.datatypes.project.interfaces;

public interface IProjectElement {
}
