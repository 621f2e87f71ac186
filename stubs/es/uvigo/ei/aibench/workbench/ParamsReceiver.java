// Stand-in for the AIBench host's es.uvigo.ei.aibench.workbench.ParamsReceiver: takes the values an input GUI collected.
package es.uvigo.ei.aibench.workbench;

import es.uvigo.ei.aibench.core.ParamSpec;

public interface ParamsReceiver {

	void paramsIntroduced(ParamSpec[] params);
}
