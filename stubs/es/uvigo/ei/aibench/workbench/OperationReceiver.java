// Stand-in for the AIBench host's params receiver: runs an @Operation class with the values of its INPUT ports.
package es.uvigo.ei.aibench.workbench;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.swing.JOptionPane;

import es.uvigo.ei.aibench.core.Core;
import es.uvigo.ei.aibench.core.ParamSpec;
import es.uvigo.ei.aibench.core.operation.annotation.Direction;
import es.uvigo.ei.aibench.core.operation.annotation.Port;

public class OperationReceiver implements ParamsReceiver {

	private final Class<?> operationClass;

	public OperationReceiver(Class<?> operationClass) {
		this.operationClass = operationClass;
	}

	/** The INPUT @Port methods of c, in their order. */
	public static List<Method> inputPorts(Class<?> c) {
		List<Method> res = new ArrayList<Method>();
		for (Method m : c.getMethods()) {
			Port p = m.getAnnotation(Port.class);
			if (p != null && p.direction() == Direction.INPUT)
				res.add(m);
		}
		res.sort(Comparator.comparingInt(m -> m.getAnnotation(Port.class).order()));
		return res;
	}

	/** Creates the operation and calls each INPUT port with the ParamSpec of its name; returns the operation. */
	public Object run(ParamSpec[] params) throws Exception {
		Object op = operationClass.getDeclaredConstructor().newInstance();
		for (Method m : inputPorts(operationClass)) {
			String name = m.getAnnotation(Port.class).name();
			ParamSpec spec = null;
			for (ParamSpec s : params)
				if (s.getName().equals(name))
					spec = s;
			if (spec == null)
				throw new IllegalArgumentException("No value for port \"" + name + "\" of " + operationClass.getName());
			Class<?> t = m.getParameterTypes()[0];
			if (!t.isAssignableFrom(spec.getType()))
				throw new IllegalArgumentException("Port \"" + name + "\" of " + operationClass.getName() + " takes "
						+ t.getName() + ", not " + spec.getType().getName());
			try {
				m.invoke(op, spec.getValue());
			} catch (InvocationTargetException e) {
				throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
			}
		}
		return op;
	}

	@Override
	public void paramsIntroduced(ParamSpec[] params) {
		try {
			run(params);
		} catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, e.toString(), "Operation failed", JOptionPane.ERROR_MESSAGE);
		}
		Core.getInstance().getClipboard().changed();
	}
}
