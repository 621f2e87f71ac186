/*
 * Builds a metabolic network graph from a steady-state model's metabolites, reactions and
 * stoichiometric matrix, then filters it, wraps it in a Networks object and adds that to the
 * project. The input port setter stores the wizard settings in the fields and picks one of three
 * builders by the settings' type. Each builder fills a SparseGraph of JungNode and JungEdge and
 * passes it through a filterGraph overload before registering the result. The builders and both
 * filters read the shared fields data, ssmodelbox and name, so setType must store them before any
 * builder runs.
 */
package aldevex.operations;

import core.fixes.FixedVertexPredicateFilter;

import es.uvigo.ei.aibench.core.operation.annotation.Direction;
import es.uvigo.ei.aibench.core.operation.annotation.Operation;
import es.uvigo.ei.aibench.core.operation.annotation.Port;

import java.util.ArrayList;

import jung.auxiliarclasses.filters.EdgeFluxPerdicate;
import jung.auxiliarclasses.filters.KDegreeNodesPredicate;
import jung.auxiliarclasses.filters.KDegreePredicate;
import jung.auxiliarclasses.filters.MultiplePredicate;
import jung.auxiliarclasses.filters.NodeIdPredicate;
import jung.auxiliarclasses.filters.TypePredicate;
import jung.network.JungEdge;
import jung.network.JungNode;

import edu.uci.ics.jung.graph.Graph;
import edu.uci.ics.jung.graph.SparseGraph;
import edu.uci.ics.jung.graph.util.EdgeType;

import metabolic.model.components.Metabolite;
import metabolic.model.components.Reaction;
import metabolic.model.components.ReactionConstraint;
import metabolic.model.components.enums.ReactionType;
import metabolic.simulation.components.FluxValueMap;

import optflux.core.datatypes.model.SteadyStateModelBox;
import optflux.core.datatypes.project.Project;
import optflux.core.operations.GenericOperation;
import optflux.simulation.datatypes.simulation.SteadyStateSimulationResultBox;

import org.apache.commons.collections15.Predicate;

import aldevex.datatypes.Networks;
import aldevex.gui.newnetworkwizard.NewNetworkObject;
import aldevex.operations.predicates.DoubleValuePredicate;
import aldevex.operations.predicates.FluxEdgePredicate;
import aldevex.operations.predicates.MultipleEdgePredicate;

import utilities.datastructures.map.indexedhashmap.IndexedHashMap;

/**
 * All three fields are assigned only in setType, so calling a builder or filterGraph on an
 * instance that never received its input fails when the null fields are dereferenced.
 */
@Operation
public class NewNetwork{
	
	/**
	 * Wizard settings that filterGraph reads on each call: simulation, drain and external flags,
	 * degree limits and the node removal list.
	 */
	protected NewNetworkObject data;
	protected SteadyStateModelBox ssmodelbox;
	protected String name;
	
	/**
	 * AIBench calls this when the "data" input is supplied, so building and registering the
	 * network happens inside the setter; a type other than 1, 2 or 3 builds nothing and adds no
	 * project result.
	 */
	@Port(direction = Direction.INPUT, name = "data", order = 1)
    public void setType(NewNetworkObject data) throws Exception{
		this.data = data;
		int type = data.getType();
		this.ssmodelbox = this.data.getSsmodelbox();
		this.name = this.data.getName();
		Project p = this.data.getP();
		// 1 = metabolite/reaction network, 2 = metabolite-only network, 3 = reaction-only network
		if (type == 1){
			this.getNormalNet(p,this.data.isDirected());
		}else
			if (type == 2){
				this.getMetobliteOnlyNet(p,this.data.isDirected());
			}else
				if (type == 3){
					this.getReactionOnlyNet(p,this.data.isDirected());
				}
	}
	
	/**
	 * Writes each reaction node's flux as a string under "flux", reading values at the node's own
	 * index; reaction nodes from getNormalNet carry their position in the reaction map, which is
	 * also their position in values, so a node built at i = 3 receives values[3]; compound nodes
	 * are skipped.
	 */
	protected void enrich(double[] values, Graph<JungNode, JungEdge> graph) {
		JungNode[] ns = graph.getVertices().toArray(new JungNode[0]);
		for (int i = 0; i<ns.length;i++){
			if (ns[i].getType().equals("reaction")){
				double value = values[ns[i].getIndex()];
				ns[i].addData("flux", ""+value);
			}
		}
	}

	/**
	 * Used only for the full metabolite/reaction network; besides the rules of the other overload,
	 * it enriches reaction nodes with fluxes and adds flux-based vertex and edge predicates when a
	 * simulation is attached; it returns the input graph unchanged if no vertex predicate was
	 * collected.
	 */
	protected Graph<JungNode, JungEdge> filterGraph (Graph<JungNode, JungEdge> graph, JungNode[] reclis)throws Exception{
			
			ArrayList<Predicate<JungNode>> apredicates = new ArrayList<Predicate<JungNode>>();
			ArrayList<Predicate<JungEdge>> epredicates = new ArrayList<Predicate<JungEdge>>();
			// Stays null without a simulation, which later skips the second edge-flux pass.
			double[] values = null;
			if (data.getSimulationValues()!=null){
				double simulationLimit = data.getSimulationLimit();
				SteadyStateSimulationResultBox simulationValues = data.getSimulationValues();
				FluxValueMap fluxValues = simulationValues.getSimulationResult().getFluxValues();
				// values is parallel to reclis: entry i is the simulated flux of the reaction
				// whose node sits at reclis[i], looked up by that node's id.
				values = new double[reclis.length];
				for (int i = 0; i<reclis.length; i++){
					values[i] = fluxValues.getValue(reclis[i].getDb_id());
				}
				// Enrichment happens on the unfiltered graph, before filtering, so whichever
				// reaction nodes survive already carry their flux.
				enrich(values,graph);
				// The flux vertex predicate and the flux edge predicate are added together, so a
				// non-empty edge list only occurs alongside a non-empty vertex list.
				apredicates.add(new DoubleValuePredicate(fluxValues , simulationLimit, true));
				epredicates.add(new FluxEdgePredicate(fluxValues, graph));
			}
			// Both flags true adds nothing; otherwise exactly one TypePredicate is added, with
			// "Drain", "External" or both in its two slots depending on which flags are false.
			if ((!data.isDrains())&&data.isExternals()){
				apredicates.add(new TypePredicate("Drain",null));
			}else{
				if ((data.isDrains())&&(!data.isExternals())){
					apredicates.add(new TypePredicate(null,"External"));
				}else{
					if ((!data.isDrains())&&(!data.isExternals())){
						apredicates.add(new TypePredicate("Drain","External"));
					}
				}
			}
			// -1 marks an unset limit, and only the first set one in the order max in, max out,
			// max total, top in, top out, top total adds a predicate; with maxOutDegree 5 and
			// topDegree 10 and the rest -1, only the KDegreePredicate is added and the top-degree
			// setting is ignored.
			if (data.getMaxInDegree()>-1){
				apredicates.add(new KDegreePredicate(data.getMaxInDegree(),data.getMaxOutDegree(),data.getMaxDegree(), graph));
			}else{
				if (data.getMaxOutDegree()>-1){
					apredicates.add(new KDegreePredicate(data.getMaxInDegree(),data.getMaxOutDegree(),data.getMaxDegree(), graph));
				}else{
					if (data.getMaxDegree()>-1){
						apredicates.add(new KDegreePredicate(data.getMaxDegree(),data.getMaxOutDegree(),data.getMaxDegree(), graph));
					}else{
						if (data.getTopInDegree()>-1){
							apredicates.add(new KDegreeNodesPredicate(data.getTopInDegree(),"indegree",graph));
						}else{
							if (data.getTopOutDegree()>-1){
								apredicates.add(new KDegreeNodesPredicate(data.getTopOutDegree(),"outdegree",graph));
							}else{
								if (data.getTopDegree()>-1){
									apredicates.add(new KDegreeNodesPredicate(data.getTopDegree(),"degree",graph));
								}
							}
						}
					}
				}
			}
			
			// A null or empty removal list adds no predicate.
			if ((data.getRemoveNode()!=null)&&(data.getRemoveNode().length>0)){
				apredicates.add(new NodeIdPredicate(data.getRemoveNode(), data.getRemoveNodeType()));
			}
			Graph<JungNode, JungEdge> newGraph= null;
			if (apredicates.size()>0){
				// MultiplePredicate takes an array, so the collected vertex predicates are copied
				// into a raw generic array in their insertion order.
				Predicate<JungNode> [] predicates = new Predicate [apredicates.size()]; 
				for (int i =0;i<apredicates.size();i++){
					predicates[i]=apredicates.get(i);
				}
				FixedVertexPredicateFilter vpf;
				if (epredicates.size()>0){
					@SuppressWarnings("unchecked")
					Predicate<JungEdge> [] eds = new Predicate [epredicates.size()];
					for (int c = 0; c<epredicates.size();c++){
						eds[c] = epredicates.get(c);
					}
					// The edge predicates are wrapped as one MultipleEdgePredicate and handed to
					// the filter together with the combined vertex predicate.
					MultipleEdgePredicate mep = new MultipleEdgePredicate(eds);
					MultiplePredicate pf = new MultiplePredicate(predicates);
					vpf = new FixedVertexPredicateFilter(pf,mep);
				}else{
					MultiplePredicate pf = new MultiplePredicate(predicates);
					vpf = new FixedVertexPredicateFilter(pf);
				}
				// newGraph is what the filter's transform returns for graph; the later steps work
				// on newGraph.
				newGraph = vpf.transform(graph);
				if (values!=null){
					// The second pass runs on the already filtered graph with the flux values in
					// reclis order and an empty vertex predicate list, so efp is the only test
					// this pass adds.
					EdgeFluxPerdicate efp = new EdgeFluxPerdicate(newGraph,values);
					// JUNG's EdgePredicateFilter adds every kept edge back undirected; the fixed filter keeps each edge's type.
					FixedVertexPredicateFilter epf = new FixedVertexPredicateFilter(new MultiplePredicate(new Predicate[0]),efp);
					newGraph = epf.transform(newGraph);
				}
			}
			// Falls back to the input graph when no vertex predicate was collected.
			if (newGraph!=null){
				return newGraph;
			}else{
				return graph;
			}
	}
	
	/**
	 * Used by the metabolite-only and reaction-only builders; applies the same drain/external,
	 * degree-limit and node-removal rules as the other overload but never reads the simulation, so
	 * no flux data is added.
	 */
	protected Graph<JungNode, JungEdge> filterGraph (Graph<JungNode, JungEdge> graph)throws Exception{
		
		ArrayList<Predicate<JungNode>> apredicates = new ArrayList<Predicate<JungNode>>();
		ArrayList<Predicate<JungEdge>> epredicates = new ArrayList<Predicate<JungEdge>>();
		if ((!data.isDrains())&&data.isExternals()){
			apredicates.add(new TypePredicate("Drain",null));
		}else{
			if ((data.isDrains())&&(!data.isExternals())){
				apredicates.add(new TypePredicate(null,"External"));
			}else{
				if ((!data.isDrains())&&(!data.isExternals())){
					apredicates.add(new TypePredicate("Drain","External"));
				}
			}
		}
		// Same precedence as the other overload: only the first degree setting above -1 adds a
		// predicate.
		if (data.getMaxInDegree()>-1){
			apredicates.add(new KDegreePredicate(data.getMaxInDegree(),data.getMaxOutDegree(),data.getMaxDegree(), graph));
		}else{
			if (data.getMaxOutDegree()>-1){
				apredicates.add(new KDegreePredicate(data.getMaxInDegree(),data.getMaxOutDegree(),data.getMaxDegree(), graph));
			}else{
				if (data.getMaxDegree()>-1){
					apredicates.add(new KDegreePredicate(data.getMaxDegree(),data.getMaxOutDegree(),data.getMaxDegree(), graph));
				}else{
					if (data.getTopInDegree()>-1){
						apredicates.add(new KDegreeNodesPredicate(data.getTopInDegree(),"indegree",graph));
					}else{
						if (data.getTopOutDegree()>-1){
							apredicates.add(new KDegreeNodesPredicate(data.getTopOutDegree(),"outdegree",graph));
						}else{
							if (data.getTopDegree()>-1){
								apredicates.add(new KDegreeNodesPredicate(data.getTopDegree(),"degree",graph));
							}
						}
					}
				}
			}
		}
		
		if ((data.getRemoveNode()!=null)&&(data.getRemoveNode().length>0)){
			apredicates.add(new NodeIdPredicate(data.getRemoveNode(), data.getRemoveNodeType()));
		}
		Graph<JungNode, JungEdge> newGraph= null;
		if (apredicates.size()>0){
			Predicate<JungNode> [] predicates = new Predicate [apredicates.size()]; 
			for (int i =0;i<apredicates.size();i++){
				predicates[i]=apredicates.get(i);
			}
			FixedVertexPredicateFilter vpf;
			if (epredicates.size()>0){
				@SuppressWarnings("unchecked")
				Predicate<JungEdge> [] eds = new Predicate [epredicates.size()];
				for (int c = 0; c<epredicates.size();c++){
					eds[c] = epredicates.get(c);
				}
				MultipleEdgePredicate mep = new MultipleEdgePredicate(eds);
				MultiplePredicate pf = new MultiplePredicate(predicates);
				vpf = new FixedVertexPredicateFilter(pf,mep);
			}else{
				@SuppressWarnings("unchecked")
				MultiplePredicate pf = new MultiplePredicate(predicates);
				vpf = new FixedVertexPredicateFilter(pf);
			}
			newGraph = vpf.transform(graph);
		}
		// Returns the input graph unchanged when no setting added a vertex predicate.
		if (newGraph!=null){
			return newGraph;
		}else{
			return graph;
		}
	}

/**
 * Builds the two-kind network: every metabolite becomes a "compound" node, every reaction a
 * "reaction" node, and each nonzero matrix entry links a metabolite to a reaction; dir selects
 * directed or undirected edges and reversibility decides how many edges each entry gives.
 */
protected void getNormalNet(Project p, boolean dir) throws Exception{
	SparseGraph<JungNode, JungEdge> graph = new SparseGraph<JungNode, JungEdge>();
	
	//adds all metabolites
		
	Metabolite met;
	String type;
	IndexedHashMap<String, Metabolite> mets = ssmodelbox.getMetabolites().getMetabolites();
	JungNode node;
	// metnodes and metindex are parallel: metnodes[i] is the node for the i-th metabolite and
	// metindex[i] is its matrix row, found by looking its id up in mets.
	JungNode[] metnodes = new JungNode[mets.size()];
	int[] metindex = new int[mets.size()];
	for (int i = 0; i<mets.size();i++){
		met=mets.getValueAt(i);
		if (met.isExternal()){
			type="External";
		}else{
			type="Internal";
		}
		// With no name the metabolite id doubles as the label.
		if (met.getName()!=null){
			node = new JungNode("compound",met.getName(),met.getId(),new String[]{"Compartment","Type"},new String[]{met.getCompartment().getId(),type},i);
		}else{
			node = new JungNode("compound",met.getId(),met.getId(),new String[]{"Compartment","Type"},new String[]{met.getCompartment().getId(),type},i);
		}
		metnodes[i]=node;
		metindex[i] = mets.getIndexOf(node.getDb_id());
		graph.addVertex(node);
	}
		
		
	//adds all reactions
		
	IndexedHashMap<String, Reaction> recs = ssmodelbox.getFluxes().getReactions();
	Reaction rec;
	JungNode[] reclis = new JungNode[recs.size()];
	int rindex;
	for (int i = 0; i<recs.size();i++){
		rec = recs.getValueAt(i);
		boolean reverse = rec.isReversible();
		ReactionConstraint rc = rec.getConstraints();
		// Any reaction type other than internal, drain or transport is stored as "Unknown".
		if (rec.getType().equals(ReactionType.INTERNAL)){
			type="Internal";
		}else{
			if (rec.getType().equals(ReactionType.DRAIN)){
				type="Drain";
			}else{
				if (rec.getType().equals(ReactionType.TRANSPORT)){
					type="Transport";
				}else{
					type="Unknown";
				}
			}
		}
		//ADD REACTIONS TO THE NETWORK
		
		node = new JungNode("reaction",rec.getId(),rec.getId(),new String[]{"Reversible","Lower Limit","Upper Limit","Type"},new String[]{""+reverse,""+rc.getLowerLimit(),""+rc.getUpperLimit(),type},i);
		// reclis keeps reaction nodes in the order of recs, the same order filterGraph uses when
		// building its flux array.
		reclis[i] = node;
		graph.addVertex(node);
		
		//LINK THE METABOLITES TO THE REACTION
		
		rindex = recs.getIndexOf(rec.getId());
		for (int a = 0; a < metnodes.length; a++){
			// Every metabolite is checked against every reaction; a negative coefficient means
			// consumed, a positive one produced, and zero gives no edge.
			double sto = ssmodelbox.getSMatrix().getSMatrix().getValue(metindex[a], rindex);
			if (dir){
				//CREATES DIRECTED NETWORK
				
				if (!reverse){
					//IDENTIFIES AS A CONSUMED METABOLITE
					
					JungEdge nde=null;
					// An irreversible reaction gets one edge per nonzero entry, metabolite to
					// reaction when consumed and reaction to metabolite when produced.
					if (sto<0.0){
						nde = new JungEdge("consumed metabolite",new String[]{"Stoichiometry","Reversible","Set"},new String[]{""+sto,"False","nill"});
						graph.addEdge(nde,metnodes[a],node,EdgeType.DIRECTED);
					}else{
						//IDENTIFIES AS PRODUCED METABOLITE
						
						if (sto>0.0){
							nde = new JungEdge("produced metabolite",new String[]{"Stoichiometry","Reversible","Set"},new String[]{""+sto,"False","nill"});
							graph.addEdge(nde,node,metnodes[a],EdgeType.DIRECTED);
						}else{
							//is zero, not an edge
						}
					}
				}else{
					//GENERATES 2 EDGES, ONE FOR EACH CONSUMPTION AND ONE FOR PRODUCTION, AT TWO FLUX SETS, ONE AS THE ORIGINAL AND AN OTHER WITH INVERSED STOICHIOMETRY
				
					JungEdge nde1=null;
					JungEdge nde2=null;
					// A reversible entry gives a consumed and a produced edge with opposite signs;
					// for sto = -2 the consumed edge holds -2 marked original and the produced
					// edge 2 marked generated, while for sto = 3 the consumed edge holds -3
					// generated and the produced edge 3 original.
					if (sto<0.0){
						nde1 = new JungEdge("consumed metabolite",new String[]{"Stoichiometry","Reversible","Set"},new String[]{""+sto,"True - original flux","original"});
						nde2 = new JungEdge("produced metabolite",new String[]{"Stoichiometry","Reversible","Set"},new String[]{""+(0-sto),"True - generated flux","generated"});
					}else{
						if (sto>0.0){
							nde1 = new JungEdge("consumed metabolite",new String[]{"Stoichiometry","Reversible","Set"},new String[]{""+(0-sto),"True - generated flux","generated"});
							nde2 = new JungEdge("produced metabolite",new String[]{"Stoichiometry","Reversible","Set"},new String[]{""+sto,"True - original flux","original"});
						}else{
							//skips it because 0 ,therefor there is no reaction
						}
					}
					// nde1 and nde2 are set together, so checking one covers both; a zero
					// coefficient leaves both null and adds nothing.
					if (nde1!=null){
						graph.addEdge(nde1,metnodes[a],node,EdgeType.DIRECTED);
						graph.addEdge(nde2,node,metnodes[a],EdgeType.DIRECTED);
					}
				}
			}else{
				//CREATES UNDIRECTED NETWORK - 1 EDGE PER METABOLITE
				
				if (!reverse){
					//IDENTIFIES AS A CONSUMED METABOLITE
					
					JungEdge nde=null;
					if (sto<0){
						nde = new JungEdge("consumed metabolite",new String[]{"Stoichiometry","Reversible"},new String[]{""+sto,"False"});
						graph.addEdge(nde,metnodes[a],node,EdgeType.UNDIRECTED);
					}else{
						//IDENTIFIES AS PRODUCED METABOLITE
						
						if (sto>0){
							nde = new JungEdge("produced metabolite",new String[]{"Stoichiometry","Reversible"},new String[]{""+sto,"False"});
							graph.addEdge(nde,node,metnodes[a],EdgeType.UNDIRECTED);
						}else{
							//is zero, not an edge
						}
					}
				}else{
					//GENERATES ONE EDGE WITH BOTH CONSUMPTION AND PRODUCTION , AT TWO FLUX SETS, IDENTIFIED WITH THE STOICHIOMETRY
					
					JungEdge nde=null;
					// An undirected reversible entry gives a single edge holding the absolute
					// coefficient, with the original direction kept as text; sto = -2 gives 2,
					// "consumed originaly".
					if (sto<0.0){
						nde = new JungEdge("consumed/produced metabolite",new String[]{"Stoichiometry","Reversible"},new String[]{""+(0-sto),"True - consumed originaly"});
					}else{
						if (sto>0.0){
							nde = new JungEdge("consumed/produced metabolite",new String[]{"Stoichiometry","Reversible"},new String[]{""+sto,"True - produced originaly"});
						}else{
							//skips it because 0 ,therefor there is no reaction
						}
					}
					if (nde!=null){
						graph.addEdge(nde,metnodes[a],node,EdgeType.UNDIRECTED);
					}
				}
			}
		}
	}
	// Edge and node type names handed to Networks; only the undirected graph can hold the merged
	// "consumed/produced metabolite" type.
	ArrayList<String> edgeTypes = new ArrayList<String>();
	ArrayList<String> nodeTypes = new ArrayList<String>();
	nodeTypes.add("reaction");
	nodeTypes.add("compound");
	edgeTypes.add("consumed metabolite");
	edgeTypes.add("produced metabolite");
	if (!dir){edgeTypes.add("consumed/produced metabolite");}
	// Only this builder passes reclis, so simulation filtering and flux enrichment apply only to
	// the metabolite/reaction network.
	Networks net = new Networks(filterGraph(graph,reclis),name,edgeTypes , nodeTypes , dir,p);
	// A network filtered by a simulation carries that simulation's fluxes.
	if (data.getSimulationValues()!=null){
		net.setAssociatedSimulation(data.getSimulationValues().getSimulationResult().getFluxValues());
	}
	GenericOperation.addProjectResult(p, Networks.class, net, "Network analyzer");
}

/**
 * Builds a graph with only metabolites as nodes; each reaction becomes edges from every metabolite
 * in its consumed list to every metabolite in its produced list, carrying both coefficients as
 * text.
 */
protected void getMetobliteOnlyNet(Project p, boolean dir) throws Exception{
	SparseGraph<JungNode, JungEdge> graph = new SparseGraph<JungNode, JungEdge>();
	
	//adds all metabolites
		
	Metabolite met;
	String type;
	IndexedHashMap<String, Metabolite> mets = ssmodelbox.getMetabolites().getMetabolites();
	JungNode node;
	JungNode[] metnodes = new JungNode[mets.size()];
	int[] metindex = new int[mets.size()];
	for (int i = 0; i<mets.size();i++){
		met=mets.getValueAt(i);
		if (met.isExternal()){
			type="External";
		}else{
			type="Internal";
		}
		if (met.getName()!=null){
			node = new JungNode("compound",met.getName(),met.getId(),new String[]{"Compartment","Type"},new String[]{met.getCompartment().getId(),type},i);
		}else{
			node = new JungNode("compound",met.getId(),met.getId(),new String[]{"Compartment","Type"},new String[]{met.getCompartment().getId(),type},i);
		}
		metnodes[i]=node;
		metindex[i] = mets.getIndexOf(node.getDb_id());
		graph.addVertex(node);
	}
		
	
	//adds all reactions
		
	IndexedHashMap<String, Reaction> recs = ssmodelbox.getFluxes().getReactions();
	Reaction rec;
	int rindex;
	for (int i = 0; i<recs.size();i++){
		rec = recs.getValueAt(i);
		boolean reverse = rec.isReversible();
		
		//PREPARE REACTIONS TO BE TRANSLATED IN TO A NETWORK
		
		ArrayList<JungNode> from = new ArrayList<JungNode>();
		ArrayList<JungNode> to = new ArrayList<JungNode>();
		ArrayList<String> fromSto = new ArrayList<String>();
		ArrayList<String> toSto = new ArrayList<String>();
		
		//MAKES THE LINK FOR METABOLITES/REACTIONS
		
		rindex = recs.getIndexOf(rec.getId());
		for (int a=0;a<metnodes.length;a++){
			double sto=ssmodelbox.getSMatrix().getSMatrix().getValue(metindex[a], rindex);
			if (!reverse){
				//IDENTIFIES AS CONSUMED
				
				if (sto<0.0){
					from.add(metnodes[a]);
					fromSto.add(sto+"");
				}else{
					if (sto>0.0){
						//IDENTIFIES AS PRODUCED
												
						to.add(metnodes[a]);
						toSto.add(""+sto);
					}else{
						//hasn't effect on reaction, not an edge
						
					}
				}
			}else{
				//IDENTIFIES AS CONSUMED AND PRODUCED
				
				if (sto>0.0){
					from.add(metnodes[a]);
					fromSto.add(""+sto);
					to.add(metnodes[a]);
					toSto.add(0-sto+"");
				}else{
					if (sto<0.0){
						from.add(metnodes[a]);
						fromSto.add((0-sto)+"");
						to.add(metnodes[a]);
						toSto.add(sto+"");
					}else{
						//hasn't effect on reaction, not an edge
						
					}
				}
			}
		}
		
		//CREATE EDGES BETWEEN CONSUMED AND PRODUCED METABOLITES
		
		for (int d=0; d<from.size(); d++){
			for (int s = 0; s<to.size();s++){
				// Pairs with the same id are skipped, which drops the self links the reversible
				// case would otherwise create.
				if (!from.get(d).getDb_id().equals(to.get(s).getDb_id())){
					if (dir){
						JungEdge nde = new JungEdge("reaction",new String[]{"Consumed stoichiometry","Produced stoichiometry"},new String[]{fromSto.get(d),toSto.get(s)});
						graph.addEdge(nde,from.get(d),to.get(s),EdgeType.DIRECTED);
					}else{
							JungEdge nde = new JungEdge("reaction",new String[]{"Consumed stoichiometry","Produced stoichiometry"},new String[]{fromSto.get(d),toSto.get(s)});
							graph.addEdge(nde,from.get(d),to.get(s),EdgeType.UNDIRECTED);
					}
				}
			}
		}
	}
	ArrayList<String> edgeTypes = new ArrayList<String>();
	ArrayList<String> nodeTypes = new ArrayList<String>();
	nodeTypes.add("compound");
	edgeTypes.add("reaction");
	// Uses the overload without simulation data.
	Networks net = new Networks(filterGraph(graph),name,edgeTypes , nodeTypes , dir,p);
	GenericOperation.addProjectResult(p, Networks.class, net, "Network analyzer");
}

/**
 * Builds a graph with only reactions as nodes, linking two reactions that share a metabolite
 * according to the signs of that metabolite's coefficients in each and whether each reaction is
 * reversible.
 */
protected void getReactionOnlyNet(Project p, boolean dir) throws Exception{
	SparseGraph<JungNode, JungEdge> graph = new SparseGraph<JungNode, JungEdge>();
	
	//adds all reactions
		
	IndexedHashMap<String, Reaction> recs = ssmodelbox.getFluxes().getReactions();
	Reaction rec;
	String type;
	JungNode node;
	JungNode[] reactions = new JungNode[recs.size()];
	int[] recindex = new int[recs.size()];
	for (int i = 0; i<recs.size();i++){
		rec = recs.getValueAt(i);
		boolean reverse = rec.isReversible();
		ReactionConstraint rc = rec.getConstraints();
		if (rec.getType().equals(ReactionType.INTERNAL)){
			type="Internal";
		}else{
			if (rec.getType().equals(ReactionType.DRAIN)){
				type="Drain";
			}else{
				if (rec.getType().equals(ReactionType.TRANSPORT)){
					type="Transport";
				}else{
					type="Unknown";
				}
			}
		}
		node = new JungNode("reaction",rec.getId(),rec.getId(),new String[]{"Reversible","Lower Limit","Upper Limit","Type"},new String[]{""+reverse,""+rc.getLowerLimit(),""+rc.getUpperLimit(),type},i);
		reactions[i]=node;
		// recindex[y] is the matrix column of reactions[y], both in recs order.
		recindex[i] = recs.getIndexOf(rec.getId());
		graph.addVertex(node);
	}
	
	//add the links
		
	IndexedHashMap<String, Metabolite> mets = ssmodelbox.getMetabolites().getMetabolites();
	Metabolite met;
	int metaindex;
	double sto;
	double sto2;
	JungNode rec1;
	JungNode rec2;
	for (int i = 0; i<mets.size();i++){
		met = mets.getValueAt(i);
		// metaindex is this metabolite's matrix row, found by id.
		metaindex = mets.getIndexOf(met.getId());
		for (int y=0; y<reactions.length; y++){
			sto=ssmodelbox.getSMatrix().getSMatrix().getValue(metaindex, recindex[y]);
			// Reactions with a zero coefficient for this metabolite are skipped, and f starts at y
			// + 1, so each unordered pair of reactions is checked once per shared metabolite.
			if (sto!=0.0){
				for (int f=y+1;f<reactions.length; f++){
					sto2=ssmodelbox.getSMatrix().getSMatrix().getValue(metaindex, recindex[f]);
					rec1 = reactions[y];
					rec2 = reactions[f];
					if (dir){
						// When both reactions are reversible and both coefficients are nonzero,
						// two opposite directed edges are added, each set labelled "Set 1" for a
						// positive coefficient and "Set 2" otherwise.
						if (((sto>0.0)||(sto<0.0))&&(sto2>0.0||sto2<0.0)&&recs.getValueAt(y).isReversible()&&recs.getValueAt(f).isReversible()){
							String s1;
							if (sto>0.0){
								s1="Set 1";
							}else{
								s1="Set 2";
							}
							String s2;
							if (sto2>0.0){
								s2="Set 1";
							}else{
								s2="Set 2";
							}
							JungEdge nde = new JungEdge("consumes results of",new String[]{"Set"},new String[]{s1});
							graph.addEdge(nde, rec1, rec2 ,EdgeType.DIRECTED);
							JungEdge nde2 = new JungEdge("consumes results of",new String[]{"Set"},new String[]{s2});
							graph.addEdge(nde2, rec2, rec1 ,EdgeType.DIRECTED);
						}else{
							// Otherwise, if y consumes or is reversible and f produces or is
							// reversible, the edge goes y to f; with a coefficient of -1 in
							// irreversible R1 and 1 in irreversible R2 the edge is R1 to R2.
							if(((sto<0.0)||(recs.getValueAt(y).isReversible()&&(sto>0.0||sto<0.0)))&&(sto2>0.0||(recs.getValueAt(f).isReversible()&&(sto2>0.0||sto2<0.0)))){
								JungEdge nde = new JungEdge("consumes results of",new String[]{"Set"},new String[]{"nill"});
								graph.addEdge(nde, rec1, rec2 ,EdgeType.DIRECTED);
							}else{
								// The reverse case: y produces or is reversible and f consumes or
								// is reversible, giving an edge f to y; 2 in R1 and -1 in R2 gives
								// R2 to R1, and a zero coefficient in f passes no branch.
								if ((sto>0.0||(recs.getValueAt(y).isReversible()&&(sto>0.0||sto<0.0)))&&(sto2<0.0||(recs.getValueAt(f).isReversible()&&(sto2>0.0||sto2<0.0)))){
									JungEdge nde = new JungEdge("consumes results of",new String[]{"Set"},new String[]{"nill"});
									graph.addEdge(nde, rec2, rec1 ,EdgeType.DIRECTED);
								}else{
									//no connection types found
									
								}
							}
						}
					}else{
						// The undirected graph applies the same three tests but adds one "Related
						// to" edge with no attributes in any matching case.
						if (((sto>0.0)||(sto<0.0))&&((sto2>0.0)||(sto2<0.0))&&recs.getValueAt(y).isReversible()&&recs.getValueAt(f).isReversible()){
							JungEdge nde = new JungEdge("Related to",new String[]{},new String[]{});
							graph.addEdge(nde, rec1, rec2 ,EdgeType.UNDIRECTED);
						}else{
							if(((sto<0.0)||(recs.getValueAt(y).isReversible()&&((sto>0.0)||(sto<0.0))))&&((sto2>0.0)||(recs.getValueAt(f).isReversible()&&((sto2>0.0)||(sto2<0.0))))){
								JungEdge nde = new JungEdge("Related to",new String[]{},new String[]{});
								graph.addEdge(nde, rec1, rec2 ,EdgeType.UNDIRECTED);
							}else{
								if ((sto>0.0||(recs.getValueAt(y).isReversible()&&(sto>0.0||sto<0.0)))&&(sto2<0.0||(recs.getValueAt(f).isReversible()&&(sto2>0.0||sto2<0.0)))){
									JungEdge nde = new JungEdge("Related to",new String[]{},new String[]{});
									graph.addEdge(nde, rec2, rec1 ,EdgeType.UNDIRECTED);
								}else{
									//no connection types found
									
								}
							}
						}
					}
				}
			}
		}
	}
		
		
	ArrayList<String> edgeTypes = new ArrayList<String>();
	ArrayList<String> nodeTypes = new ArrayList<String>();
	nodeTypes.add("reaction");
	// The single edge type name follows the direction chosen, matching the labels used above.
	edgeTypes.add(dir ? "consumes results of" : "Related to");
	// Uses the overload without simulation data, so no flux values are attached to this network.
	Networks net = new Networks(filterGraph(graph),name,edgeTypes , nodeTypes, dir,p);
	GenericOperation.addProjectResult(p, Networks.class, net, "Network analyzer");
}

}
