/*
 * Writes a network comparison object to a binary file inside the project workspace through the
 * OptFlux save-load structure. save derives a folder from the owning network's project and id and
 * copies the comparison's values into locals, boxing the numeric ones. It stores each value in an
 * empty SerializeOptFluxStructure under a key given by the matching public constant, then hands
 * the structure to saveSerializedStructure. SUFIX, returned by getSufix, prefixes the file name.
 * load returns null and putInProject and remove have empty bodies, so only the save direction is
 * carried out here.
 */
package aldevex.serializers;

import core.network.INode;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import jung.network.JungNode;

import optflux.core.datatypes.project.Project;
import optflux.core.saveloadproject.SaveLoadManager;
import optflux.core.saveloadproject.SerializeOptFluxStructure;
import optflux.core.saveloadproject.abstractions.AbstractBinSerializer;
import optflux.core.saveloadproject.serializers.UnsuportedModelTypeException;

import aldevex.datatypes.FluxeComparison;
import aldevex.datatypes.NetComparison;
import aldevex.datatypes.ShortestPathMetricsDT;

/**
 * Binary serializer bound to NetComparison through the generic parameter, so save and remove
 * receive that type directly and load must return it.
 */
public class NetComparisonSerializer extends AbstractBinSerializer<NetComparison>
{

	/**
	 * Nothing is caught here, so any exception from the directory, structure or file calls reaches
	 * the caller, after the target path has already been printed.
	 */
	public void save(NetComparison obj) throws Exception 
	{		
		// The owner network must be attached to a project, because its folder name is the second
		// path segment under the workspace; a null owner or a null project makes this line throw
		// NullPointerException.
		String projectId=obj.getOwnerNet().getProject().getProjectFolderName();
		// Path is workspace, project folder, datatypes, networkobjects, joined with the separator
		// constant from SaveLoadManager.
		File netfoulder=new File(getWorkspace()+SaveLoadManager.SYSTEM_SEPARATOR+projectId+SaveLoadManager.SYSTEM_SEPARATOR+"datatypes"+SaveLoadManager.SYSTEM_SEPARATOR+"networkobjects");
		// mkdir creates only the last level, so the workspace, project folder and datatypes
		// folders must already exist.
		if(!netfoulder.isDirectory())
			netfoulder.mkdir();
		// Each owner network gets its own subfolder, named by passing its id through convertName,
		// so comparisons are grouped by owner network.
		netfoulder=new File(netfoulder.getAbsolutePath()+SaveLoadManager.SYSTEM_SEPARATOR+convertName(obj.getOwnerNet().getId()));
		if(!netfoulder.isDirectory())
			netfoulder.mkdir();		
		// File name is the suffix, a dot, the converted owner id and comparison name joined by an
		// underscore, and .ss; for owner id N and comparison name cmp it is NETC. followed by
		// convertName("N_cmp") and .ss, inside the folder from the previous step. A second
		// comparison with the same owner and name targets the same path.
		String file=netfoulder.getAbsolutePath()+SaveLoadManager.SYSTEM_SEPARATOR+getSufix()+"."+convertName(obj.getOwnerNet().getId()+"_"+obj.getName())+".ss";		
		
		System.out.println("\n\n\n "+file);
		
		String name=obj.getName();		
		
		String net1Name=obj.getNet1Name();
    	String net2Name=obj.getNet2Name();	    	
    	
    	// The two metric objects go into the structure whole under spmdt1 and spmdt2, not as their
    	// separate values.
    	ShortestPathMetricsDT spmdt1=obj.getNet1SPM();
    	ShortestPathMetricsDT spmdt2=obj.getNet2SPM();
    		    	
    	JungNode[] nd1=obj.getNd1();
    	JungNode[] nd2=obj.getNd2();
    	    	
    	// Collections and arrays are taken from the comparison as returned by its getters; this
    	// method makes no copies before putting them into the structure.
    	INode[][] exclusiveNodes=obj.getExclusiveNodes();    	
    	ArrayList<String> ranksNames=obj.getRanksNames();	    	
    	ArrayList<HashMap<String[], Double[]>> ranksComparison=obj.getRanksComparison();
    	HashMap<String[], Double[]> clusteringCoefficientsComparison=obj.getClusteringCoefficientsComparison();
    	Double[][] cks=obj.getCks();
    	HashMap<String[], Integer[]> degreeComparison=obj.getDegreeComparison2();	    	
    	ArrayList<Double[]> averangeComparison=obj.getAverangeComparison2();
    	ArrayList<String> averangeComparisonNames=obj.getAverangeComparisonNames();
    	INode[] decisionPoints=obj.getDecisionPoints2();
    	INode[] diferentDirection=obj.getDiferentDirection2();	    	
    	
    	// Numeric values are wrapped in Integer or Double objects so each can be put into the
    	// structure as an object field; the suffixes 1 and 2 mirror the net1 and net2 getters they
    	// come from.
    	Integer hdegree1=new Integer(obj.getHdegree1());
    	Integer ldegree1=new Integer(obj.getLdegree1());
    	Double adegree1=new Double(obj.getAdegree1());
    	
    	Integer houtdegree1=new Integer(obj.getHoutdegree1());
    	Integer loutdegree1=new Integer(obj.getLoutdegree1());
    	Double aoutdegree1=new Double(obj.getAoutdegree1());
    	
    	Integer hindegree1=new Integer(obj.getHindegree1());
    	Integer lindegree1=new Integer(obj.getLindegree1());
    	Double aindegree1=new Double(obj.getAindegree1());
    	
    	Double jacardAll=new Double(obj.getJacardAll());
    	Double jacardCompound=new Double(obj.getJacardCompound());
    	Double jacardReaction=new Double(obj.getJacardReaction());

        Integer hdegree2=new Integer(obj.getHdegree2());
    	Integer ldegree2=new Integer(obj.getLdegree2());
    	Double adegree2=new Double(obj.getAdegree2());
    	
    	Integer houtdegree2=new Integer(obj.getHoutdegree2());
    	Integer loutdegree2=new Integer(obj.getLoutdegree2());
    	Double aoutdegree2=new Double(obj.getAoutdegree2());
    	
    	Integer hindegree2=new Integer(obj.getHindegree2());
    	Integer lindegree2=new Integer(obj.getLindegree2());
    	// Unlike its neighbours this value is assigned straight from the getter without an
    	// explicit new Double, but it is stored the same way.
    	Double aindegree2=obj.getAindegree2();
    	
    	Double minCC1=new Double(obj.getMinCC1());
    	Double maxCC1=new Double(obj.getMaxCC1());
    	Double minCC2=new Double(obj.getMinCC2());
    	Double maxCC2=new Double(obj.getMaxCC2());
    	
    	Integer minSP1=new Integer(obj.getMinSP1());
    	Integer maxSP1=new Integer(obj.getMaxSP1());
    	Double aSP1=new Double(obj.getaSP1());
    	Integer minSP2=new Integer(obj.getMinSP2());
    	Integer maxSP2=new Integer(obj.getMaxSP2());
    	Double aSP2=new Double(obj.getaSP2());
    	
    	// The flux comparison object is stored whole under the fluxs key.
    	FluxeComparison fluxs=obj.getFC();

		
		// Fields are added to a fresh structure, and the file is written only by the single
		// saveSerializedStructure call at the end.
		SerializeOptFluxStructure ss=SerializeOptFluxStructure.createEmptyStructure();
				
		// the locals shadow the key constants, so the keys are qualified with the class name
		ss.putContainedField(NetComparisonSerializer.name, name);
	    // Each key string equals its constant's name, and these constant values are the only link
	    // between a stored field and its meaning, so changing one changes the key that save
	    // writes.
	    ss.putContainedField(NetComparisonSerializer.net1Name, net1Name);
	    ss.putContainedField(NetComparisonSerializer.net2Name, net2Name);
	    
	    ss.putContainedField(NetComparisonSerializer.spmdt1, spmdt1);
	    ss.putContainedField(NetComparisonSerializer.spmdt2, spmdt2);		    
			    
	    ss.putContainedField(NetComparisonSerializer.nd1, nd1);
	    ss.putContainedField(NetComparisonSerializer.nd2, nd2);
	    		    	
	    ss.putContainedField(NetComparisonSerializer.exclusiveNodes, exclusiveNodes);
    	
	    ss.putContainedField(NetComparisonSerializer.ranksNames, ranksNames);
	    ss.putContainedField(NetComparisonSerializer.ranksComparison, ranksComparison);
	    ss.putContainedField(NetComparisonSerializer.clusteringCoefficientsComparison, clusteringCoefficientsComparison);
	    ss.putContainedField(NetComparisonSerializer.cks, cks);    	
	    ss.putContainedField(NetComparisonSerializer.degreeComparison, degreeComparison);	    		    	
	    ss.putContainedField(NetComparisonSerializer.averangeComparison, averangeComparison);	    		    	
	    ss.putContainedField(NetComparisonSerializer.averangeComparisonNames, averangeComparisonNames);	    		    	
	    ss.putContainedField(NetComparisonSerializer.decisionPoints, decisionPoints);
	    ss.putContainedField(NetComparisonSerializer.diferentDirection, diferentDirection);
	    
	    // Degree keys use the prefixes h, l and a for plain, out and in degree, first for network
	    // 1 and then for network 2, with the three Jaccard values placed between the two groups.
	    ss.putContainedField(NetComparisonSerializer.hdegree1, hdegree1);
	    ss.putContainedField(NetComparisonSerializer.ldegree1, ldegree1);
	    ss.putContainedField(NetComparisonSerializer.adegree1, adegree1);
	    	
	    ss.putContainedField(NetComparisonSerializer.houtdegree1, houtdegree1);
	    ss.putContainedField(NetComparisonSerializer.loutdegree1, loutdegree1);
	    ss.putContainedField(NetComparisonSerializer.aoutdegree1, aoutdegree1);
	    	
	    ss.putContainedField(NetComparisonSerializer.hindegree1, hindegree1);
	    ss.putContainedField(NetComparisonSerializer.lindegree1, lindegree1);
	    ss.putContainedField(NetComparisonSerializer.aindegree1, aindegree1);
	    	
	    ss.putContainedField(NetComparisonSerializer.jacardAll, jacardAll);
	    ss.putContainedField(NetComparisonSerializer.jacardCompound, jacardCompound);
	    ss.putContainedField(NetComparisonSerializer.jacardReaction, jacardReaction);

	    ss.putContainedField(NetComparisonSerializer.hdegree2, hdegree2);
	    ss.putContainedField(NetComparisonSerializer.ldegree2, ldegree2);
	    ss.putContainedField(NetComparisonSerializer.adegree2, adegree2);
	    	
	    ss.putContainedField(NetComparisonSerializer.houtdegree2, houtdegree2);
	    ss.putContainedField(NetComparisonSerializer.loutdegree2, loutdegree2);
	    ss.putContainedField(NetComparisonSerializer.aoutdegree2, aoutdegree2);
	    	
	    ss.putContainedField(NetComparisonSerializer.hindegree2, hindegree2);
	    ss.putContainedField(NetComparisonSerializer.lindegree2, lindegree2);
	    ss.putContainedField(NetComparisonSerializer.aindegree2, aindegree2);
	    	
	    // Clustering coefficient minima and maxima are stored for both networks, followed by the
	    // shortest-path minima, maxima and a-prefixed values.
	    ss.putContainedField(NetComparisonSerializer.minCC1, minCC1);
	    ss.putContainedField(NetComparisonSerializer.maxCC1, maxCC1);
	    ss.putContainedField(NetComparisonSerializer.minCC2, minCC2);
	    ss.putContainedField(NetComparisonSerializer.maxCC2, maxCC2);
	    		    	
	    ss.putContainedField(NetComparisonSerializer.minSP1, minSP1);
	    ss.putContainedField(NetComparisonSerializer.maxSP1, maxSP1);
	    ss.putContainedField(NetComparisonSerializer.aSP1, aSP1);
	    ss.putContainedField(NetComparisonSerializer.minSP2, minSP2);
	    ss.putContainedField(NetComparisonSerializer.maxSP2, maxSP2);
	    ss.putContainedField(NetComparisonSerializer.aSP2, aSP2);
	    		    	
	    ss.putContainedField(NetComparisonSerializer.fluxs, fluxs);
	    
	    // Static call, so the serializer instance holds no state between saves.
	    SerializeOptFluxStructure.saveSerializedStructure(file,ss);

	    // Reached only if the write did not throw.
	    System.out.println("\n\n\nSAVE: "+getWorkspace()+file);
	    
	}

	/**
	 * Suffix returned by getSufix and placed at the start of the file name that save builds.
	 */
	public static final String SUFIX="NETC";
	
	/**name*/
	public static final String name="name";

 /**net1Name*/
	public static final String net1Name="net1Name";

 /**net2Name*/
	public static final String net2Name="net2Name";

 /**spmdt1*/
	public static final String spmdt1="spmdt1";

 /**spmdt2*/
	public static final String spmdt2="spmdt2";

 /**nd1*/
	public static final String nd1="nd1";

 /**nd2*/
	public static final String nd2="nd2";

 /**exclusiveNodes*/
	public static final String exclusiveNodes="exclusiveNodes";

 /**ranksNames*/
	public static final String ranksNames="ranksNames";

 /**ranksComparison*/
	public static final String ranksComparison="ranksComparison";

 /**clusteringCoefficientsComparison*/
	public static final String clusteringCoefficientsComparison="clusteringCoefficientsComparison";

 /**cks*/
	public static final String cks="cks";

 /**degreeComparison*/
	public static final String degreeComparison="degreeComparison";

 /**averangeComparison*/
	public static final String averangeComparison="averangeComparison";

 /**averangeComparisonNames*/
	public static final String averangeComparisonNames="averangeComparisonNames";

 /**decisionPoints*/
	public static final String decisionPoints="decisionPoints";

 /**diferentDirection*/
	public static final String diferentDirection="diferentDirection";

 /**hdegree1*/
	public static final String hdegree1="hdegree1";

 /**ldegree1*/
	public static final String ldegree1="ldegree1";

 /**adegree1*/
	public static final String adegree1="adegree1";

 /**houtdegree1*/
	public static final String houtdegree1="houtdegree1";

 /**loutdegree1*/
	public static final String loutdegree1="loutdegree1";

 /**aoutdegree1*/
	public static final String aoutdegree1="aoutdegree1";

 /**hindegree1*/
	public static final String hindegree1="hindegree1";

 /**lindegree1*/
	public static final String lindegree1="lindegree1";

 /**aindegree1*/
	public static final String aindegree1="aindegree1";

 /**jacardAll*/
	public static final String jacardAll="jacardAll";

 /**jacardCompound*/
	public static final String jacardCompound="jacardCompound";

 /**jacardReaction*/
	public static final String jacardReaction="jacardReaction";

 /**hdegree2*/
	public static final String hdegree2="hdegree2";

 /**ldegree2*/
	public static final String ldegree2="ldegree2";

 /**adegree2*/
	public static final String adegree2="adegree2";

 /**houtdegree2*/
	public static final String houtdegree2="houtdegree2";

 /**loutdegree2*/
	public static final String loutdegree2="loutdegree2";

 /**aoutdegree2*/
	public static final String aoutdegree2="aoutdegree2";

 /**hindegree2*/
	public static final String hindegree2="hindegree2";

 /**lindegree2*/
	public static final String lindegree2="lindegree2";

 /**aindegree2*/
	public static final String aindegree2="aindegree2";

 /**minCC1*/
	public static final String minCC1="minCC1";

 /**maxCC1*/
	public static final String maxCC1="maxCC1";

 /**minCC2*/
	public static final String minCC2="minCC2";

 /**maxCC2*/
	public static final String maxCC2="maxCC2";

 /**minSP1*/
	public static final String minSP1="minSP1";

 /**maxSP1*/
	public static final String maxSP1="maxSP1";

 /**aSP1*/
	public static final String aSP1="aSP1";

 /**minSP2*/
	public static final String minSP2="minSP2";

 /**maxSP2*/
	public static final String maxSP2="maxSP2";

 /**aSP2*/
	public static final String aSP2="aSP2";

 /**fluxs*/
	public static final String fluxs="fluxs";

	
	public String getSufix() 
	{
		return SUFIX;
	}
	
	
	/**
	 * No list name is given for this type.
	 */
	public String getListName() 
	{
		return null;
	}


	
	/**
	 * Returns null for any file and dependency map; nothing is read from the file, so this method
	 * does not rebuild a saved comparison.
	 */
	public NetComparison load(File file, Map<String, Object> dependetObjects) throws IOException, ClassNotFoundException, UnsuportedModelTypeException 
	{
		return null;
	}


	/**
	 * Empty body, so loading a project through this serializer adds no comparison to it.
	 */
	public void putInProject(Project p, File file,Map<String, Object> dependetObjects) 
	{
	
		
	}
	
	/**
	 * Empty body; the file written by save stays on disk when a comparison is removed through this
	 * method.
	 */
	public void remove(NetComparison obj) 
	{
		
		
	}

}
