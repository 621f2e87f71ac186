/*
 * Writes tabular data to a text file, one line per row with cells joined by ", " and each line
 * ending in "\n". The QRTable variant first writes a header of column names, and the String[]
 * variant writes the given lines unchanged. Both close the writers in a finally block.
 */
package aldevex.views.interfacecomponents;

import core.auxiliarclasses.QRTable;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;

public class DataSaver {
	
	
	public void saveData(QRTable data,File f)throws Exception{
		FileWriter fileWriter= new FileWriter(f);
		BufferedWriter bw = new BufferedWriter(fileWriter);
		try{
		String header=data.getColumnName(0);
		for(int i=1;i<data.getColumnCount();i++){
			header=header+", "+data.getColumnName(i) ;
		}
		bw.write(header+"\n");
		
		for(int i=0;i<data.getRowCount();i++){
			// Every cell is cast to String, so a cell of another type throws ClassCastException;
			// the finally block still closes the file.
			String line=(String)data.getValueAt(i,0);
			for(int z=1;z<data.getColumnCount();z++){
				line=line+", "+(String)data.getValueAt(i,z);
			}
			bw.write(line+"\n");
		}
		
		}finally{
		// Close output stream, also when a write or a cast fails
		bw.close();
		fileWriter.close();
		}
		
		
	}
	
	public void saveData(String[]lines,File f)throws Exception{
		FileWriter fileWriter= new FileWriter(f);
		BufferedWriter bw = new BufferedWriter(fileWriter);
		try{
		for(int i=0;i<lines.length;i++){
			bw.write(lines[i]+"\n");
		}
		}finally{
		bw.close();	
		fileWriter.close();
		}
		
	}

}
