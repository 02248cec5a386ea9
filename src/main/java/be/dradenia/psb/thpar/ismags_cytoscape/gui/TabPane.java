package be.dradenia.psb.thpar.ismags_cytoscape.gui;

import be.dradenia.psb.thpar.ismags_cytoscape.InvalidSpecStringException;
import be.dradenia.psb.thpar.ismags_cytoscape.Model;
import be.dradenia.psb.thpar.ismags_cytoscape.actions.NewMotifAction;
import be.dradenia.psb.thpar.ismags_cytoscape.actions.RunAction;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.text.Document;

import org.cytoscape.application.swing.CytoPanelComponent;
import org.cytoscape.application.swing.CytoPanelName;
import org.cytoscape.model.CyNetwork;

/**
 * This class contains the gui elements in the CytoPanel. The panel is subdivided in three sections:
 * the search, the motif and the run section. There is also a section where the link types are shown.
 * 
 * The implementation of the combobox uses an custom model, the NetworkSelectionModel. This model can be refreshed
 * to pick up new networks and also contains a function to check if the combobox has elements
 * so you can enable or disable the combobox.  
 * @see NetworkSelectionModel
 */
public class TabPane extends JPanel implements CytoPanelComponent, Observer, ActionListener, DocumentListener, TableModelListener   {

	private static final long serialVersionUID = 1L;
	private static final String SELECT_MOTIF = "select_motif";
	private static final String SELECT_SEARCHNET = "select_search_network";
	
	private Model model;
	private NetworkSelectionModel searchNetworkSelectionModel;
	private NetworkSelectionModel motifNetworkSelectionModel;
	
	private JComboBox<CyNetwork> searchSelection;
	private JComboBox<CyNetwork> motifSelection;
	private JButton runButton;
	private JTextField motifEdit;
	private EdgeMapTableModel edgeMapTableModel;
	
	/**
	 * Basic constructor. Stores and observes the model. The functions createTabPaneContent will fill the panel wit the gui elements.
	 * @param model
	 */
	public TabPane(Model model)
	{
		// update() reads the combo boxes, text field, button and table model built by
		// createTabPaneContent, so the model must not notify this observer before that call
		// returns.
		this.model=model;
		model.addObserver(this);
		createTabPaneContent();
	}
	
	private void createTabPaneContent()
	{
		// Sections stack top to bottom in the order they are added below.
		setLayout(new BoxLayout(this, BoxLayout.PAGE_AXIS)); //Align the gui elements below each other
		
		add(createEdgeTypePanel());
		add(createSearchPanel());
		add(createMotifPanel());
		add(createRunPanel());
	}
	
	/*
	 * Creates the gui elements corresponding to the search part. Here a combobox is added attached to a
	 * networkselectionmodel
	 */
	private Component createSearchPanel()
	{
		//Create a panel around the content with a border and title
		JPanel panel = new JPanel();
		panel.setLayout(new BoxLayout(panel,BoxLayout.PAGE_AXIS));
		TitledBorder tb = BorderFactory.createTitledBorder("Search");
		panel.setBorder(tb);
		panel.setAlignmentX(Component.CENTER_ALIGNMENT);
		
		//Create a panel to place the label and the combobox as a line
		JPanel searchPanel = new JPanel();
		JLabel selectionLabel = new JLabel("Search network: ");
		
		//Create the network selection modal
		searchNetworkSelectionModel = new NetworkSelectionModel(model);
		// The selection is set before the combo box exists and before this class listens to it, so
		// the initial value does not come back through actionPerformed.
		searchNetworkSelectionModel.setSelectedItem(model.getSearchNetwork());
		
		//Create the combobox with the modal
		searchSelection = new JComboBox<CyNetwork>(searchNetworkSelectionModel);
		// This command is what actionPerformed switches on to tell the two combo boxes apart.
		searchSelection.setActionCommand(SELECT_SEARCHNET);
		searchSelection.addActionListener(this);
		searchSelection.setEnabled(searchNetworkSelectionModel.hasEntries()); //enable / disable if no networks are available
		
		searchPanel.add(selectionLabel);
		searchPanel.add(searchSelection);
		
		//Adds all the elements to the panel and returns the panel
		panel.add(searchPanel);
		return panel;
	}
	
	/*
	 * Creates the gui elements corresponding to the list of available link types 
	 */
	private Component createEdgeTypePanel()
	{
		//Create a panel to store the edgeMap
		JPanel edgeTypePanel = new JPanel();
		
		//Create a list with the edgeTypeMapping
		edgeMapTableModel = new EdgeMapTableModel(model.getEdgeTypeMapping());
		// Edits in the table reach tableChanged through this listener; update() detaches it while
		// it refreshes the table.
		edgeMapTableModel.addTableModelListener(this);
		JTable mapTable = new JTable(edgeMapTableModel);
		
		//Make a component to put the table in, otherwise the headers are not visible
		JScrollPane scrollPane = new JScrollPane(mapTable); 
		
		//Alter the defaults to display the table better
		mapTable.setFillsViewportHeight(true);
		// These apply to every column whose class the table model reports as Color.
		mapTable.setDefaultRenderer(Color.class, new ColorRenderer());
		mapTable.setDefaultEditor(Color.class, new ColorEditor());

		//Alter the size of the columns
		mapTable.getColumnModel().getColumn(0).setPreferredWidth(2);
		mapTable.getColumnModel().getColumn(1).setPreferredWidth(80);
		mapTable.getColumnModel().getColumn(2).setPreferredWidth(10);
		mapTable.getColumnModel().getColumn(3).setPreferredWidth(10);
		
		//Put the edgeMap in the panel
		edgeTypePanel.setLayout(new BorderLayout());
		edgeTypePanel.add(scrollPane,BorderLayout.CENTER);
		
		//Returns the panel
		return edgeTypePanel;
	}
	
	/*
	 * Creates the gui elements corresponding to the motif section. These elements are a combobox with the available motif networks 
	 * and a textfield that holds or updates the spec string
	 */
	private Component createMotifPanel()
	{
		//Creates a panel with a titledborder surrounding the elements
		JPanel panel = new JPanel();
		panel.setLayout(new BoxLayout(panel,BoxLayout.PAGE_AXIS)); //align elements under each other
		TitledBorder tb = BorderFactory.createTitledBorder("Motif");
		panel.setBorder(tb);
		panel.setAlignmentX(Component.CENTER_ALIGNMENT);
		
		//here the combobox is created
		//Creates a panel will the motif selection box
		JPanel motifSelectionPanel = new JPanel();
		JLabel selectionLabel = new JLabel("Motif: ");
		
		//Create the selection modal that will give the available motif networks
		motifNetworkSelectionModel = new NetworkSelectionModel(model);
		motifNetworkSelectionModel.setSelectedItem(model.getMotifNetwork());
		
		//Create the combobox attached to the modal
		motifSelection = new JComboBox<CyNetwork>(motifNetworkSelectionModel);
		motifSelection.setActionCommand(SELECT_MOTIF);
		motifSelection.addActionListener(this);
		motifSelection.setEnabled(motifNetworkSelectionModel.hasEntries()); //enable / disable based on availability of networks
		
		//create a 'new' button to open a new motif
		JButton motifNewButton = new JButton();
		motifNewButton.setAction(new NewMotifAction(model,"New"));
		
		//add all the components to the panel
		motifSelectionPanel.add(selectionLabel);
		motifSelectionPanel.add(motifSelection);
		motifSelectionPanel.add(motifNewButton);
		
		//Here the spec editing is done
		//Creates a panel for editing the spec string
		JPanel specEditPanel = new JPanel();
		JLabel editSpecLabel = new JLabel("Edit: ");
		motifEdit = new JTextField(15);
		
		//Enable or disable the editing of the spec string
		if (model.getMotifNetwork() == null || model.getMotifNetwork().getNodeCount() > 50)
		{
			motifEdit.setEditable(false);
			motifEdit.setEnabled(false);
		}
		else
		{
			motifEdit.setEditable(true);
			motifEdit.setEnabled(true);
		}
		//Adds a listener to the text field to update the model whenever the spec string changes
		motifEdit.getDocument().addDocumentListener(this);
		
		//add the components to the panel
		specEditPanel.add(editSpecLabel);
		specEditPanel.add(motifEdit);

		//updates the spec text field so when the motif combobox was updated, the textfield get updated too
		updateSpecEditTextField();
		
		//add the motifSelectionPanel and the specEditPanel to the panel
		panel.add(motifSelectionPanel);
		panel.add(specEditPanel);
		return panel;
	}

	//Updates the spec string text field with the model's spec string
	private void updateSpecEditTextField()
	{
		// The text is only replaced when it differs, so the field is not reset while the user's
		// typing already matches the model.
		if (!motifEdit.getText().equals(model.getSpecString()))
		{
			Document doc = motifEdit.getDocument();
			// setText fires a remove and an insert; left attached, specFieldChanged would run on
			// the intermediate text and push it back into the model.
			doc.removeDocumentListener(this); //detaches the document listener to make sure no infite loop occurs
			motifEdit.setText(model.getSpecString());
			doc.addDocumentListener(this);
		}	
	}
	
	/*
	 * Creates the gui elements corresponding to the run button and its section for layout purposes. Also makes sure the 
	 * run button is enabled or disabled based on a function in the model.
	 */
	private Component createRunPanel()
	{
		//Creates a panel with a titledborder surrounding the content
		JPanel panel = new JPanel();
		TitledBorder tb = BorderFactory.createTitledBorder("Run");
		panel.setBorder(tb);
		panel.setAlignmentX(Component.CENTER_ALIGNMENT);
		
		//Creates the run button and connects it to the runAction to coordinate the actions
		runButton = new JButton(new RunAction(model,"Run ISMAGS"));
		
		//check if the run button should be enabled or disabled
		runButton.setEnabled(model.isRunnable());
		
		//add the run button to the panel
		panel.add(runButton);
		return panel;
	}
	
	/* 
	 * This function will be called every time the model notifies its observers. Here all the gui elements get
	 * updated when some change in the model has been triggered.
	 */
	public void update(Observable o, Object arg)
	{		
		//Update the search combo box 
		searchNetworkSelectionModel.setSelectedItem(model.getSearchNetwork()); 
		searchNetworkSelectionModel.refresh(); //a function of the networkselectionmodel to refresh the list (e.g. when a network is added)
		searchSelection.setEnabled(searchNetworkSelectionModel.hasEntries()); //enable or disable the comboBox for search networks
		
		//Update the motif combo box
		motifNetworkSelectionModel.setSelectedItem(model.getMotifNetwork());
		motifNetworkSelectionModel.refresh();
		motifSelection.setEnabled(motifNetworkSelectionModel.hasEntries());
		
		//Update the run button
		runButton.setEnabled(model.isRunnable());
	
		//Update the spec edit text fields
		if (model.getMotifNetwork() == null || model.getMotifNetwork().getNodeCount() > 50)
		{
			motifEdit.setEditable(false);
			motifEdit.setEnabled(false);
		}
		else
		{
			motifEdit.setEditable(true);
			motifEdit.setEnabled(true);
		}
		// The text field is only overwritten for this notification argument, so other changes
		// leave text the user is typing untouched.
		if (arg == "update_spec_string")
			updateSpecEditTextField();
		
		model.updateVizmap(); //update   the vizmapping
		
		//update the table model
		edgeMapTableModel.removeTableModelListener(this);
		edgeMapTableModel.fireTableDataChanged();
		edgeMapTableModel.addTableModelListener(this);
	}
	
	/*
	 * Here some methods to tell CytoPanelComponent what to for us
	 */
	public Component getComponent()
	{
		return this;
	}

	public CytoPanelName getCytoPanelName()
	{
		// Cytoscape docks this panel in its west side panel.
		return CytoPanelName.WEST;	
	}

	public String getTitle()
	{
		return "ISMAGS"; //The name of the tabpane
	}

	public Icon getIcon()
	{
		return null; //no icons.
	}
	
	/*
	 * Event handling when the user chooses actions. Here, the model is updated with the user's choices
	 * (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	 public void actionPerformed(ActionEvent e) {
		 String action = e.getActionCommand();
		 // Only the two combo box commands are handled; any other command is ignored.
		 switch(action)
		 {
		 	case SELECT_MOTIF:
		 		model.setMotifNetwork((CyNetwork)motifSelection.getSelectedItem());
		 		break;
		 	case SELECT_SEARCHNET:
		 		model.setSearchNetwork((CyNetwork)searchSelection.getSelectedItem());
		 		break;
		 }
	 }

	 //when the spec string field has new changes the spectranslator will check if it is a valid spec string and if yes,
	 //update the motif with that string
	 private void specFieldChanged(DocumentEvent e)
	 {
		 String specString = motifEdit.getText();
		 // Text without a motif or failing validation is ignored, so partial input while typing
		 // changes nothing.
		 if (model.getMotifNetwork() != null && model.getSpecTranslator().validSpec(specString))
		 {
			 try {
				model.getSpecTranslator().updateNetworkWithSpec(model,specString);
				// Stored only after the network update succeeded; on an exception the previous
				// spec string stays in the model.
				model.setSpecString(specString);
			} catch (InvalidSpecStringException e1) {
				e1.printStackTrace();
			}
		 }
	 }
	 
	/*
	 * Implementation the interface DocumentListener to track the changes in the spec documentation field
	 * (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
	 */
	public void changedUpdate(DocumentEvent e)
	{
		//attribute changes are not handled
	}

	public void insertUpdate(DocumentEvent e)
	{
		specFieldChanged(e); //handeled in specFieldChanged()
	}	
	
	public void removeUpdate(DocumentEvent e)
	{
		specFieldChanged(e); //handeled in specFieldChanged()
	}
	
	/*
	 * Implementation of TableModelListener to track changes in the edgemap table
	 * (non-Javadoc)
	 * @see javax.swing.event.TableModelListener#tableChanged(javax.swing.event.TableModelEvent)
	 */
	public void tableChanged(TableModelEvent e) {
		// The edge type mapping changed, so the motif network is rebuilt from the unchanged spec
		// string to pick up the new types.
		String currentSpecString = this.model.getSpecString(); //get current spec to update the motif as well
		try {
			this.model.updateVizmap(); //update visual styles
			//update motif
			this.model.getSpecTranslator().updateNetworkWithSpec(this.model, currentSpecString);
		} catch (InvalidSpecStringException e1) {
			e1.printStackTrace();
		}
		
	}
}
