/*
 * Compares the shortest path between one chosen pair of nodes in two networks, side by side. The
 * constructor merges both node arrays into three parallel lists of id, type and display name. Both
 * combo boxes are filled from the name list, so a selected index points to the same entry in all
 * three lists. Calculate resolves that entry to a node in each network through getNode1 and
 * getNode2, asks the matching ShortestPathMetrics for distance and path, and shows the first
 * network's result in the left table and the second's in the right.
 */
package aldevex.views.interfacecomponents;

import core.auxiliarclasses.QRTable;
import core.network.INode;
import core.network.metrics.ShortestPathMetrics;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import jung.network.JungNode;

import optflux.core.gui.genericpanel.tablesearcher.TableSearchPanel;

public class DoubleShortestPathPanel extends javax.swing.JPanel {

	private static final long serialVersionUID = 1L;
	private JLabel jLabel3;
	private JLabel jLabel4;
	private JButton jButton1;
	private JPanel jPanel1;
	private JPanel jPanel2;
	private ShortestPathMetrics spm1;
	private ShortestPathMetrics spm2;
	private JComboBox jComboBox2;
	private JComboBox jComboBox1;
	private JLabel jLabel2;
	private JLabel jLabel1;
	private TableSearchPanel tsp1;
	private TableSearchPanel tsp2;
	/**
	 * nodesL, nodeTypeL and nodeNamesL are kept in step: entry k of each describes the same node,
	 * first every node of nd1, then the added nodes of nd2.
	 */
	private ArrayList<String> nodesL;
	private ArrayList<String> nodeTypeL;
	private ArrayList<String> nodeNamesL;
	private JungNode[] nd1;
	private JungNode[] nd2;
	/**
	 * Row 0 holds the db ids from the first row of the constructor's exclusiveNodes argument and
	 * row 1 those from the second; only ids are kept, not types.
	 */
	private String[][]exclusiveNodes;

	public DoubleShortestPathPanel(final  ShortestPathMetrics spm1,final  ShortestPathMetrics spm2,
					final JungNode[] nd1,final JungNode[] nd2,final INode[][] exclusiveNodes) {
		super();
		this.spm1=spm1;
		this.spm2=spm2;
		nodesL=new ArrayList<>();
		nodeTypeL=new ArrayList<>();
		nodeNamesL=new ArrayList<>();
		this.exclusiveNodes=new String[2][];
		this.exclusiveNodes[0]=new String[exclusiveNodes[0].length];
		this.exclusiveNodes[1]=new String[exclusiveNodes[1].length];
		this.nd1=nd1;
		this.nd2=nd2;
		for(JungNode n:nd1){
			nodesL.add(n.getDb_id());
			nodeTypeL.add(n.getType());
			nodeNamesL.add(n.toString());
		}
		for(JungNode n:nd2){
			// The id and type are checked separately against the whole lists, not as a pair. With
			// nd1 holding (A, gene) and (B, protein), an nd2 node (A, protein) is skipped, because
			// A and protein both already appear.
			if(!nodesL.contains(n.getDb_id())||!nodeTypeL.contains(n.getType())){
				nodesL.add(n.getDb_id());
				nodeTypeL.add(n.getType());
				nodeNamesL.add(n.toString());
			}
		}
		for(int i=0;i<exclusiveNodes[0].length;i++){
			this.exclusiveNodes[0][i]=exclusiveNodes[0][i].getDb_id();
		}
		for(int i=0;i<exclusiveNodes[1].length;i++){
			this.exclusiveNodes[1][i]=exclusiveNodes[1][i].getDb_id();
		}
		
		// initGUI creates the combo boxes that fillComboBoxes fills, so this order is required; an
		// exception is only printed, which leaves the panel partly built.
		try {
			initGUI();
			fillComboBoxes();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void initGUI() throws Exception{
		
			GridBagLayout jPanel1Layout = new GridBagLayout();
			this.setLayout(jPanel1Layout);
			Dimension dim=new Dimension(200,15);
			GridBagConstraints c=new GridBagConstraints();
			// c keeps fill BOTH when it is reused for jPanel1 below; the control strip gets
			// weighty 0.05 and the tables get 0.95.
			c.fill=GridBagConstraints.BOTH;
			c.weightx=1;
			c.weighty=0.05;
			c.gridx=0;
			c.gridy=1;
			jPanel2 = new JPanel();
			GridBagLayout jPanel2Layout = new GridBagLayout();
			jPanel2.setLayout(jPanel2Layout);
			this.add(jPanel2, c);
			jLabel1 = new JLabel();
			jLabel1.setText("Source");
			jLabel1.setBounds(30, 72, 64, 20);			
			jLabel1.setMinimumSize(dim);
			jLabel2 = new JLabel();
			jLabel2.setText("Destiny");
			jLabel2.setBounds(207, 73, 64, 20);
			jLabel2.setMinimumSize(dim);
			jComboBox1 = new JComboBox();
			jComboBox1.setBounds(94, 72, 83, 21);
			jComboBox2 = new JComboBox();
			jComboBox2.setBounds(271, 72, 83, 21);
			jButton1 = new JButton();
			jButton1.setText("Calculate");
			jButton1.setBounds(616, 71, 90, 24);
			jButton1.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					jButton1ActionPerformed(evt);
				}
			});
			jLabel3 = new JLabel();
			jLabel3.setText("Shortest Path");
			jLabel3.setBounds(366, 72, 109, 21);
			jLabel3.setMinimumSize(dim);
			jLabel4 = new JLabel();
			jLabel4.setText("Shortest Path");
			jLabel4.setBounds(366, 72, 109, 21);
			jLabel4.setMinimumSize(dim);
			
			GridBagConstraints c1=new GridBagConstraints();
			c1.anchor=GridBagConstraints.NORTHWEST;
			c1.insets = new Insets(0,0, 0, 0);
			c1.weightx=0.2;
			c1.weighty=0.1;
			c1.gridx=0;
			c1.gridy=0;
			jPanel2.add(jLabel1,c1);
			c1.weightx=0.8;
			c1.gridx=1;
			jPanel2.add(jComboBox1,c1);
			c1.weightx=0.2;
			c1.weighty=0.1;
			c1.gridx=0;
			c1.gridy=1;
			jPanel2.add(jLabel2,c1);
			c1.weightx=0.8;
			c1.gridx=1;
			jPanel2.add(jComboBox2,c1);
			c1.weightx=0.2;
			c1.weighty=0.1;
			c1.gridx=0;
			c1.gridy=2;
			jPanel2.add(jLabel3,c1);
			c1.gridx=1;
			jPanel2.add(jLabel4,c1);
			c1.weightx=0.2;
			c1.weighty=0.1;
			c1.gridx=0;
			c1.gridy=3;
			jPanel2.add(jButton1,c1);
			
			c.weightx=1;
			c.weighty=0.95;
			c.gridx=0;
			c.gridy=0;
			jPanel1 = new JPanel();
			GridBagLayout thisLayout = new GridBagLayout();
			jPanel1.setLayout(thisLayout);
			this.add(jPanel1, c);
			// tsp1 sits at cell (0,0) and tsp2 at (1,0), each with weightx 0.5; the code that
			// replaces them later puts new panels back into these same cells.
			GridBagConstraints gbc=new GridBagConstraints();
			gbc.fill=GridBagConstraints.BOTH;
			gbc.weightx=0.5;
			gbc.weighty=1;
			gbc.gridx=0;
			gbc.gridy=0;
			tsp1=new TableSearchPanel();
			jPanel1.add(tsp1,gbc);
			gbc.gridx=1;
			tsp2=new TableSearchPanel();
			jPanel1.add(tsp2,gbc);
			this.setPreferredSize(new Dimension(887,713));
	}
	
	private void jButton1ActionPerformed(ActionEvent evt) {
		// Both indices point into nodesL and nodeTypeL, because the combo boxes list nodeNamesL in
		// the same order.
		int source=jComboBox1.getSelectedIndex();
		int dest=jComboBox2.getSelectedIndex();
		JungNode source1=getNode1(source);
		JungNode dest1=getNode1(dest);
		JungNode source2=getNode2(source);
		JungNode dest2=getNode2(dest);
		Number num1=null;
		Number num2=null;
		// A null node, from an excluded id or a node absent from that network, leaves the distance
		// null and leads to the Infinity branch.
		if(source1!=null && dest1!=null){
			num1=spm1.getDistance(source1, dest1);
		}
		if(source2!=null && dest2!=null){
			num2=spm2.getDistance(source2, dest2);
		}
		// intValue truncates, so a distance of 0, or 0.5 which becomes 0, is shown as Infinity
		// just like a null one.
		if(num1!=null && num1.intValue()>0){
			jLabel3.setText("Shortest Path: "+num1.toString());
			Object[][]r1=(spm1.getPath(source1, dest1));
			// Row 0 of the getPath result is cast to INode[] and read as the nodes along the path.
			INode[] pathNodes1 = (INode[])r1[0];
			fillList1(pathNodes1);
		}
		else{
			jLabel3.setText("Shortest Path: Infinity");
			// Without a path, the left table is replaced by an empty TableSearchPanel in the same
			// cell (0,0).
			if(tsp1!=null){jPanel1.remove(tsp1);}
			tsp1=new TableSearchPanel();
			GridBagConstraints gbc=new GridBagConstraints();
			gbc.fill=GridBagConstraints.BOTH;
			gbc.weightx=0.5;
			gbc.weighty=1;
			gbc.gridx=0;
			gbc.gridy=0;
			jPanel1.add(tsp1,gbc);
		}
		if(num2!=null && num2.intValue()>0){
			jLabel4.setText("Shortest Path: "+num2.toString());
			Object[][]r2=(spm2.getPath(source2, dest2));
			INode[] pathNodes2 = (INode[])r2[0];
			fillList2(pathNodes2);
		}
		else{
			jLabel4.setText("Shortest Path: Infinity");
			if(tsp2!=null){jPanel1.remove(tsp2);}
			tsp2=new TableSearchPanel();
			GridBagConstraints gbc=new GridBagConstraints();
			gbc.fill=GridBagConstraints.BOTH;
			gbc.weightx=0.5;
			gbc.weighty=1;
			gbc.gridx=1;
			gbc.gridy=0;
			jPanel1.add(tsp2,gbc);
		}
	}
	
	
	/**
	 * Builds a Name/Id/Type QRTable with one row per path node and puts it into a new left-hand
	 * TableSearchPanel; an exception is only printed, so the previous table stays in place.
	 */
	public void fillList1(INode[] pathNodes1){
		try{
			ArrayList<String>columnsNames=new ArrayList<>();
				columnsNames.add("Name");
				columnsNames.add("Id");
				columnsNames.add("Type");
			QRTable querydata1 = new QRTable(columnsNames,"Path");
				int i=0;
				int nodes=0;
				// i and nodes start at 0 and rise together, so the rows follow the order of
				// pathNodes1; an empty array gives a table with columns but no rows.
				while(i<pathNodes1.length){
					INode n= pathNodes1[nodes];
					nodes++;
					ArrayList<Object> ql=new ArrayList<>();
						ql.add(n.toString());
						ql.add(n.getDb_id());
						ql.add(n.getType());
					querydata1.addLine(ql);
					i++;
				}
			// The old panel is removed first so that cell (0,0) holds only one table; updateUI
			// then refreshes jPanel1.
			if(tsp1!=null){jPanel1.remove(tsp1);}
			tsp1=new TableSearchPanel();
			tsp1.setModel(querydata1);
			GridBagConstraints gbc=new GridBagConstraints();
			gbc.fill=GridBagConstraints.BOTH;
			gbc.weightx=0.5;
			gbc.weighty=1;
			gbc.gridx=0;
			gbc.gridy=0;
			jPanel1.add(tsp1,gbc);
			jPanel1.updateUI();
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Same as fillList1, but for the second network, placing the table at cell (1,0) on the right.
	 */
	public void fillList2(INode[] pathNodes2){
		try{
			ArrayList<String>columnsNames=new ArrayList<>();
				columnsNames.add("Name");
				columnsNames.add("Id");
				columnsNames.add("Type");
			QRTable querydata2 = new QRTable(columnsNames,"Path");
				int i=0;
				int nodes=0;
				while(i<pathNodes2.length){
					INode n=pathNodes2[nodes];
					nodes++;
					ArrayList<Object> ql=new ArrayList<>();
						ql.add(n.toString());
						ql.add(n.getDb_id());
						ql.add(n.getType());
					querydata2.addLine(ql);
					i++;
				}
			if(tsp2!=null){jPanel1.remove(tsp2);}
			tsp2=new TableSearchPanel();
			tsp2.setModel(querydata2);
			GridBagConstraints gbc=new GridBagConstraints();
			gbc.fill=GridBagConstraints.BOTH;
			gbc.weightx=0.5;
			gbc.weighty=1;
			gbc.gridx=1;
			gbc.gridy=0;
			jPanel1.add(tsp2,gbc);
			jPanel1.updateUI();
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Both boxes receive the same names in the same order, which keeps their indices aligned with
	 * nodesL.
	 */
	protected void fillComboBoxes(){
		for(int i=0;i<nodeNamesL.size();i++){
			jComboBox1.addItem(nodeNamesL.get(i));
			jComboBox2.addItem(nodeNamesL.get(i));
		}
	}
		
	/**
	 * Returns null when the id is listed in exclusiveNodes[1], which is checked by id alone, or
	 * when no node of nd1 matches both id and type.
	 */
	protected JungNode getNode1(int z){
		JungNode res=null;
		String id=nodesL.get(z);
		String type=nodeTypeL.get(z);
		boolean ok=true;
		for(int i=0;i<exclusiveNodes[1].length && ok;i++){
			if(exclusiveNodes[1][i].equals(id)){
				ok=false;
			}
		}
		if(ok){
			JungNode[]ns=nd1;
			for(int i=0;i<ns.length && ok;i++){
				// A match needs both id and type, so nodes that share an id but differ in type
				// stay distinct; setting ok to false also ends the loop at the first match.
				if(ns[i].getDb_id().equals(id) && ns[i].getType().equals(type)){
						res=ns[i];
						ok=false;
				}	
			}
		}
		return res;
	}
	
	/**
	 * Mirrors getNode1, checking the ids in exclusiveNodes[0] and then searching nd2.
	 */
	protected JungNode getNode2(int z){
		JungNode res=null;
		String id=nodesL.get(z);
		String type=nodeTypeL.get(z);
		boolean ok=true;
		for(int i=0;i<exclusiveNodes[0].length && ok;i++){
			if(exclusiveNodes[0][i].equals(id)){
				ok=false;
			}
		}
		if(ok){	
			JungNode[]ns=nd2;
			for(int i=0;i<ns.length && ok;i++){
				if(ns[i].getDb_id().equals(id) && ns[i].getType().equals(type)){
						res=ns[i];
						ok=false;
				}	
			}
		}
		return res;
	}
}
