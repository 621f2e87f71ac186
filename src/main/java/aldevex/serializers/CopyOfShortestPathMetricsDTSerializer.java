/*
 * Declares a binary serializer for shortest-path metric objects that fixes only its file suffix.
 * save prints a fixed message to standard output, load and getListName return null, and
 * putInProject and remove have empty bodies.
 */
package aldevex.serializers;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import optflux.core.datatypes.project.Project;
import optflux.core.saveloadproject.abstractions.AbstractBinSerializer;
import optflux.core.saveloadproject.serializers.UnsuportedModelTypeException;

import aldevex.datatypes.ShortestPathMetricsDT;

public class CopyOfShortestPathMetricsDTSerializer extends AbstractBinSerializer<ShortestPathMetricsDT> 
{
	
	public void save(ShortestPathMetricsDT obj) throws Exception 
	{
		System.out.println("The road of glory");
		
		
	}

	/**
	 * Constant exposed through getSufix; it differs from the NETC suffix used by the network
	 * comparison serializer.
	 */
	public static final String SUFIX="SHORTPATHAN";
	
	public String getSufix() 
	{
		return SUFIX;
	}
	
	
	public String getListName() 
	{
		return null;
	}


	
	public ShortestPathMetricsDT load(File file, Map<String, Object> dependetObjects) throws IOException, ClassNotFoundException, UnsuportedModelTypeException 
	{
		return null;
	}


	public void putInProject(Project p, File file,Map<String, Object> dependetObjects) 
	{
	
		
	}
	
	public void remove(ShortestPathMetricsDT obj) 
	{
		
		
	}
	

}
