/*
 * Builds one fixed-layout Swing page of a form and links some of its controls to a shared record.
 * The constructor calls initialize, which installs the content pane; getJContentPane then creates
 * six bordered panels plus a title and a year field, each through a lazy getter that builds its
 * component once and returns the same instance afterwards. Selecting an item in either of two
 * combo boxes calls vldOnline on the matching entry of CBData.Promotor. print_page builds a
 * CHPrint handler that print then reuses, so print_page must run first, and clear_page empties the
 * record held in CBData_Promotor.
 */
package fme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PageFormat;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Every child component is placed by absolute pixel bounds, because each container here uses a
 * null layout; moving one control means adjusting the coordinates of its neighbours by hand.
 */
public class Frame_B1_Promotor extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	/**
	 * Stays null until getJContentPane first runs; that null test is what makes the pane and all
	 * its panels get built once only.
	 */
	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JPanel jPanel_Promotor = null;
	private JLabel jLabel_Promotor = null;
	private JLabel jLabel_Nome = null;
	private JTextField jTextField_Nome = null;
	private JLabel jLabel_Morada = null;
	private JTextField jTextField_Morada = null;
	private JLabel jLabel_Localidade = null;
	private JTextField jTextField_Localidade = null;
	private JLabel jLabel_CodPostal = null;
	private JTextField jTextField_CodPostal = null;
	private JTextField jTextField_LocPostal = null;
	private JLabel jLabel_Distrito = null;
	private SteppedComboBox jComboBox_Distrito = null;
	private JLabel jLabel_Concelho = null;
	private SteppedComboBox jComboBox_Concelho = null;
	private JLabel jLabel_Telefone = null;
	private JTextField jTextField_Telefone = null;
	private JLabel jLabel_Telefax = null;
	private JTextField jTextField_Telefax = null;
	private JLabel jLabel_EMail = null;
	private JTextField jTextField_EMail = null;
	private JLabel jLabel_URL = null;
	private JTextField jTextField_URL = null;	
	private JPanel jPanel_Responsavel = null;
	private JLabel jLabel_Responsavel = null;
	private JLabel jLabel_RespNome = null;
	private JTextField jTextField_RespNome = null;
	private JLabel jLabel_RespFunc = null;
	private JTextField jTextField_RespFunc = null;
	private JLabel jLabel_RespMovel = null;
	private JTextField jTextField_RespMovel = null;
	private JLabel jLabel_RespEMail = null;
	private JTextField jTextField_RespEMail = null;
	private JPanel jPanel_ActivEco = null;
	private JScrollPane jScrollPane_ActivEco = null;
	private JTable_Tip jTable_ActivEco = null;
	/**
	 * Public and never assigned in this class, so clear_page depends on other code setting it
	 * before the page is cleared.
	 */
	public CBRegisto_Promotor CBData_Promotor = null;
	private JPanel jPanelPresidencia = null;
	private JLabel jLabel_NomePres = null;
	private JLabel jLabel_NIFPres1 = null;
	private JTextField jTextFieldNIFPres = null;
	private JTextField jTextFieldNomePres = null;
	private JLabel jLabelPresTitulo = null;
	private JPanel jPanelAutorizo = null;
	private JLabel jLabelAutorizo1 = null;
	private JCheckBox jCheckBoxAutorizo = null;
	private JLabel jLabelAutorizo2 = null;
	private JLabel jLabelAutorizo4 = null;
	private JLabel jLabelAutorizo6 = null;
	private JLabel jLabelAnoCand = null;
	/**
	 * Name combo in the presidency panel; unlike the district and concelho combos it gets no
	 * action listener.
	 */
	private SteppedComboBox jComboNome = null;
	private JTextField jTextFieldAnoCand = null;
	private JLabel jLabel_TelefonePres = null;
	private JTextField jTextField_TelefonePres = null;
	private JLabel jLabel_TelefaxPres = null;
	private JTextField jTextField_TelefaxPres = null;
	private JPanel jPanelRepPresEla = null;
	private JLabel jLabel_RespNomePres = null;
	private JTextField jTextField_RespNomePres = null;
	private JLabel jLabel_RespMovelPres = null;
	private JLabel jLabel_RespEMailPres = null;
	private JTextField jTextField_RespMovelPres = null;
	private JTextField jTextField_RespEMailPres = null;
	private JLabel jLabelMoradaRepPres = null;
	private JTextField jTextFieldMoradaRepPres = null;
	private JLabel jLabelLocalidadeRepPres = null;
	private JTextField jTextFieldLoc1RepPres = null;
	private JTextField jTextFieldLoc2RepPres = null;
	private JTextField jTextFieldLoc3RepPres = null;
	private JLabel jLabelCod_PostalRep = null;
	/**
	 * This is the default constructor
	 */
	public Frame_B1_Promotor() {
		// The parent constructor runs first, so initialize works on a fully constructed frame.
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
        // The frame is 670 wide, 15 pixels more than the 655-wide content pane, which leaves room
        // for the frame border.
        this.setSize(670, 800);
        // Calling getJContentPane here builds the whole component tree, so every lazy field getter
        // has already run once the constructor returns.
        this.setContentPane(getJContentPane());
        // Fixed size matches the hard-coded bounds; a resizable frame would only expose empty
        // space, since nothing is laid out again.
        this.setResizable(false);
        this.setBorder(null);
        // Sets a null layout again on the pane installed just above, keeping the absolute
        // positions in force.
        getContentPane().setLayout(null);
        this.setDebugGraphicsOptions(0);
        // Effectively removes any upper size limit on the frame.
        this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));

	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		// Builds the pane only on the first call; later calls return the stored pane with its
		// children untouched.
		if (jContentPane == null) {
			// The year label sits at y 183, just below the authorisation panel, which ends at 58 +
			// 119 = 177.
			jLabelAnoCand = new JLabel();
			jLabelAnoCand.setBounds(new Rectangle(15, 183, 115, 18));
			jLabelAnoCand.setText(" Ano da Candidatura");
			jLabel_Titulo = new JLabel();
			// At x 15 and 632 wide, the title spans the same horizontal range (15 to 647) as the
			// 631-wide panels beneath it.
			jLabel_Titulo.setBounds(15, 10, 632, 30);
			jLabel_Titulo.setText("CARACTERIZAÇÃO DA ESTRUTURA LOCAL DE APOIO (ELA)");
			jLabel_Titulo.setBorder(fmeFrame.bordo_indentado);
			jLabel_Titulo.setFont(fmeFrame.letra_pagina);
			jContentPane = new JPanel();
			// Null layout means each child keeps the bounds set in its own getter; nothing is
			// resized or repositioned.
			jContentPane.setLayout(null);
			jContentPane.setBorder(fmeFrame.bordo_vazio);
			jContentPane.setSize(new Dimension(655, 800));
			// Each getter called in these adds creates its panel on first use, so building the
			// content pane also builds every nested field.
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(getJPanelAutorizo(), null);
			jContentPane.add(getJPanel_Responsavel(), null);
			jContentPane.add(jLabelAnoCand, null);
			jContentPane.add(getJTextFieldAnoCand(), null);
			jContentPane.add(getJPanelPresidencia(), null);
			jContentPane.add(getJPanel_Promotor(), null);
			jContentPane.add(getJPanelRepPresEla(), null);
		}
		return jContentPane;
	}

	/**
	 * This method initializes jPanel_Promotor
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_Promotor() {
		// Assembles the identification block: a label column at x 14 and a right-hand column at x
		// 326, with rows 24 pixels apart (89, 113, 137, 161).
		if (jPanel_Promotor == null) {			
			jLabel_Promotor = new JLabel();
			jLabel_Promotor.setBounds(12, 6, 620, 18);
			jLabel_Promotor.setText("IDENTIFICAÇÃO DA ELA");
			jLabel_Promotor.setFont(fmeFrame.letra_titulo);			
			jLabel_Nome = new JLabel();
			jLabel_Nome.setBounds(14, 33, 120, 18);
			jLabel_Nome.setText("Denominação");
			jLabel_Nome.setFont(fmeFrame.letra);
			jLabel_Morada = new JLabel();
			jLabel_Morada.setBounds(14, 58, 120, 18);
			jLabel_Morada.setText("Morada (sede social)");
			jLabel_Morada.setFont(fmeFrame.letra);
			jLabel_Localidade = new JLabel();
			jLabel_Localidade.setBounds(14, 89, 83, 18);
			jLabel_Localidade.setText("Localidade");
			jLabel_Localidade.setFont(fmeFrame.letra);			
			jLabel_CodPostal = new JLabel();
			// Right-hand labels are 83 wide and right-aligned, so their text ends at 326 + 83 =
			// 409, just before the right-hand fields that start at 414.
			jLabel_CodPostal.setBounds(326, 89, 83, 18);
			jLabel_CodPostal.setText("Código Postal");
			jLabel_CodPostal.setFont(fmeFrame.letra);
			jLabel_CodPostal.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_Concelho = new JLabel();
			jLabel_Concelho.setBounds(14, 113, 83, 18);
			jLabel_Concelho.setText("Concelho");
			jLabel_Concelho.setFont(fmeFrame.letra);			
			jLabel_Distrito = new JLabel();
			jLabel_Distrito.setBounds(326, 113, 83, 18);
			jLabel_Distrito.setText("Distrito");
			jLabel_Distrito.setFont(fmeFrame.letra);
			jLabel_Distrito.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_Telefone = new JLabel();
			jLabel_Telefone.setBounds(14, 137, 83, 18);
			jLabel_Telefone.setText("Telefone(s)");
			jLabel_Telefone.setFont(fmeFrame.letra);			
			jLabel_EMail = new JLabel();
			jLabel_EMail.setBounds(326, 137, 83, 18);
			jLabel_EMail.setText("E-mail");
			jLabel_EMail.setFont(fmeFrame.letra);
			jLabel_EMail.setHorizontalAlignment(SwingConstants.RIGHT);
			jLabel_Telefax = new JLabel();
			jLabel_Telefax.setBounds(14, 161, 83, 18);
			jLabel_Telefax.setText("Telefax");
			jLabel_Telefax.setFont(fmeFrame.letra);			
			jLabel_URL = new JLabel();
			jLabel_URL.setBounds(326, 161, 83, 18);
			jLabel_URL.setText("URL");
			jLabel_URL.setFont(fmeFrame.letra);
			jLabel_URL.setHorizontalAlignment(SwingConstants.RIGHT);			
			jPanel_Promotor = new JPanel();
			jPanel_Promotor.setLayout(null);
			jPanel_Promotor.setBorder(fmeFrame.bordo_gravado);
			// The panel covers y 210 to 210 + 186 = 396, leaving a small gap above the
			// responsible-person panel at 402.
			jPanel_Promotor.setBounds(new Rectangle(15, 210, 631, 186));
			jPanel_Promotor.add(jLabel_Promotor, null);
			jPanel_Promotor.add(jLabel_Nome, null);
			// These getters create the text fields and combos on first call; because the same
			// instances are later returned to outside callers, the panel and those callers share
			// the same objects.
			jPanel_Promotor.add(getJTextField_Nome(), null);
			jPanel_Promotor.add(jLabel_Morada, null);
			jPanel_Promotor.add(getJTextField_Morada(), null);
			jPanel_Promotor.add(jLabel_Localidade, null);
			jPanel_Promotor.add(getJTextField_Localidade(), null);
			jPanel_Promotor.add(jLabel_CodPostal, null);
			jPanel_Promotor.add(getJTextField_CodPostal(), null);
			jPanel_Promotor.add(getJTextField_LocPostal(), null);
			jPanel_Promotor.add(jLabel_Distrito, null);
			jPanel_Promotor.add(getJComboBox_Distrito(), null);
			jPanel_Promotor.add(jLabel_Concelho, null);
			jPanel_Promotor.add(getJComboBox_Concelho(), null);
			jPanel_Promotor.add(jLabel_Telefone, null);
			jPanel_Promotor.add(getJTextField_Telefone(), null);
			jPanel_Promotor.add(jLabel_Telefax, null);
			jPanel_Promotor.add(getJTextField_Telefax(), null);
			jPanel_Promotor.add(jLabel_EMail, null);
			jPanel_Promotor.add(getJTextField_EMail(), null);
			jPanel_Promotor.add(jLabel_URL, null);
			jPanel_Promotor.add(getJTextField_URL(), null);
		}
		return jPanel_Promotor;
	}
	
	private JPanel getJPanelAutorizo() {
		if (jPanelAutorizo == null) {
			// These labels are local variables that shadow the fields of the same names, so only
			// the panel holds references to them.
			JLabel jLabelAutorizo6 = new JLabel();
			jLabelAutorizo6.setBounds(new Rectangle(15, 54, 616, 36));
			// Wrapping the text in html lets the label break it across lines within its 616-pixel
			// width.
			jLabelAutorizo6.setText("<html> O promotor tem, nos termos legais, o direito de informação, acesso e oposição ao tratamento dos dados recolhidos.</html> ");
			jLabelAutorizo6.setFont(fmeFrame.letra_pequena);
			JLabel jLabelAutorizo4 = new JLabel();
			jLabelAutorizo4.setBounds(new Rectangle(15, 32, 617, 36));
			jLabelAutorizo4.setText(
			"<html> " +
			"Os dados pessoais recolhidos destinam-se exclusivamente à identificação e análise do presente pedido de apoio para efeitos de " +
			"<br>eventual concessão de financiamento.</html> ");			jLabelAutorizo4.setFont(fmeFrame.letra_pequena);			
			JLabel jLabelAutorizo2 = new JLabel();
			jLabelAutorizo2.setText("Autorizo");
			// The label spans x 15 to 15 + 47 = 62, exactly where the check box begins.
			jLabelAutorizo2.setBounds(new Rectangle(15, 94, 47, 16));			
			JLabel jLabelAutorizo1 = new JLabel();
			jLabelAutorizo1.setText(
			"<html>" +
			"Declaro que autorizo a transmissão dos dados pessoais constantes desta candidatura para efeitos de outorga do " +
			" contrato de financiamento respectivo.</html> ");			
			jLabelAutorizo1.setBounds(new Rectangle(15, 5, 616, 32));
			jPanelAutorizo = new JPanel();
			jPanelAutorizo.setLayout(null);
			// Placed directly below the title and above the year label, so the authorisation text
			// is the first block on the page.
			jPanelAutorizo.setBounds(new Rectangle(15, 58, 631, 119));
			jPanelAutorizo.setBorder(fmeFrame.bordo_gravado);
			jPanelAutorizo.add(jLabelAutorizo1, null);
			jPanelAutorizo.add(jLabelAutorizo2, null);
			// The check box comes from its public getter, so outside code reads or sets its state
			// through the same instance.
			jPanelAutorizo.add(getJCheckBoxAutorizo(), null);
			jPanelAutorizo.add(jLabelAutorizo4, null);
			jPanelAutorizo.add(jLabelAutorizo6, null);
		}
		return jPanelAutorizo;
	}
	
	/**
	 * Lazy getter: the first call creates the check box and later calls return that same one; the
	 * other field getters below follow the same pattern.
	 */
	public JCheckBox getJCheckBoxAutorizo() {
		if (jCheckBoxAutorizo == null) {
			jCheckBoxAutorizo = new JCheckBox();
			// Position 62, 92 puts the box next to the "Autorizo" label, whose row starts at y 94.
			jCheckBoxAutorizo.setBounds(new Rectangle(62, 92, 21, 21));
		}
		return jCheckBoxAutorizo;
	}	
	
	/**
	 * This method initializes jTextField_Nome
	 * 
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_Nome() {
		// Created only while the field is still null, so a caller that obtains it before the panel
		// is built gets the instance the panel will later add.
		if (jTextField_Nome == null) {
			jTextField_Nome = new JTextField();
			// Starts at x 140 because the name label is 120 wide from x 14; it ends at 140 + 480 =
			// 620, near the panel's right edge.
			jTextField_Nome.setBounds(140, 33, 480, 18);
			jTextField_Nome.setBorder(fmeFrame.bordo_simples);
			jTextField_Nome.setFont(fmeFrame.letra);
		}
		return jTextField_Nome;
	}

	/**
	 * This method initializes jTextField_Morada
	 * 
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_Morada() {
		if (jTextField_Morada == null) {
			jTextField_Morada = new JTextField();
			jTextField_Morada.setBounds(140, 58, 480, 18);
			jTextField_Morada.setBorder(fmeFrame.bordo_simples);
			jTextField_Morada.setFont(fmeFrame.letra);
		}
		return jTextField_Morada;
	}

	/**
	 * This method initializes jTextField_Localidade
	 * 
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_Localidade() {
		if (jTextField_Localidade == null) {
			jTextField_Localidade = new JTextField();
			// Left-column fields start at x 100, just past the 83-wide labels at x 14, and are 210
			// wide, ending at 310.
			jTextField_Localidade.setBounds(100, 89, 210, 18);
			jTextField_Localidade.setBorder(fmeFrame.bordo_simples);
			jTextField_Localidade.setFont(fmeFrame.letra);
		}
		return jTextField_Localidade;
	}

	/**
	 * This method initializes jTextField_CodPostal
	 * 
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_CodPostal() {
		if (jTextField_CodPostal == null) {
			jTextField_CodPostal = new JTextField();
			// Postal code and postal locality share one row: this field ends at 414 + 60 = 474,
			// and the next begins at 479.
			jTextField_CodPostal.setBounds(414, 89, 60, 18);
			jTextField_CodPostal.setBorder(fmeFrame.bordo_simples);
			jTextField_CodPostal.setFont(fmeFrame.letra);
		}
		return jTextField_CodPostal;
	}

	/**
	 * This method initializes jTextField_LocPostal
	 * 
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_LocPostal() {
		if (jTextField_LocPostal == null) {
			jTextField_LocPostal = new JTextField();
			// Ends at 479 + 145 = 624, the same right edge as the other right-column fields (414 +
			// 210).
			jTextField_LocPostal.setBounds(479, 89, 145, 18);
			jTextField_LocPostal.setBorder(fmeFrame.bordo_simples);
			jTextField_LocPostal.setFont(fmeFrame.letra);
		}
		return jTextField_LocPostal;
	}	
	
    /**
     * This method initialises jComboBox_Distrito
     *
     * @return javax.swing.JComboBox
     */
    public JComboBox getJComboBox_Distrito() {
    	if (jComboBox_Distrito == null) {
    		// The field is typed as SteppedComboBox, while the getter returns it as a plain
    		// JComboBox.
    		jComboBox_Distrito = new SteppedComboBox();
    		jComboBox_Distrito.setBounds(414, 113, 210, 18);
    		jComboBox_Distrito.setBorder(fmeFrame.bordo_simples);
    		jComboBox_Distrito.setFont(fmeFrame.letra);
    		// Explicit white background, which the two combos and the name combo share, unlike the
    		// text fields, which keep their defaults.
    		jComboBox_Distrito.setBackground(Color.WHITE);
    		// The listener fires on each action event from the combo, including a selection
    		// change.
    		jComboBox_Distrito.addActionListener(new ActionListener() {
    			@Override
    			public void actionPerformed(ActionEvent e) {
    				try {
            			// Any exception from the lookup or the call is caught and dropped, so a
            			// failure never propagates out of the event handler and the selection
            			// change stands.
            			CBData.Promotor.getByName("distrito").vldOnline();
    				} catch (Exception e1) {}
    			}           
    		});    
    	}
    	return jComboBox_Distrito;
    }

    /**
     * This method initialises jComboBox_Concelho
     *
     * @return javax.swing.JComboBox
     */
    public JComboBox getJComboBox_Concelho() {
    	if (jComboBox_Concelho == null) {
    		jComboBox_Concelho = new SteppedComboBox();
    		jComboBox_Concelho.setBorder(fmeFrame.bordo_simples);
    		// Concelho sits in the left column (x 100) on the same row as the district combo (x
    		// 414).
    		jComboBox_Concelho.setBounds(100, 113, 210, 18);
    		jComboBox_Concelho.setFont(fmeFrame.letra);
    		jComboBox_Concelho.setBackground(Color.WHITE);
    		jComboBox_Concelho.addActionListener(new ActionListener() {
    			@Override
    			public void actionPerformed(ActionEvent e) {
    				try {
           	 			// Same handling as for the district: the entry named "concelho" is looked
           	 			// up in CBData.Promotor, and every exception is ignored.
           	 			CBData.Promotor.getByName("concelho").vldOnline();
    				} catch (Exception e1) {}
    			}           
    		});   
    	}
    	return jComboBox_Concelho;
    }    
        
    /**
     * Public getter for the name combo in the presidency panel; it is built lazily like the text
     * fields, but no listener is attached.
     */
    public SteppedComboBox getjComboNome() {
		if (jComboNome == null) {
			jComboNome = new SteppedComboBox();
			// x 165 lines it up with the other presidency fields; at y 75 it sits on the row of
			// the label at y 72.
			jComboNome.setBounds(165, 75, 453, 18);
			jComboNome.setBorder(fmeFrame.bordo_simples);
			jComboNome.setFont(fmeFrame.letra);
			jComboNome.setBackground(Color.WHITE);
		}
		return jComboNome;
	}	

	/**
	 * This method initializes jTextField_Telefone
	 * 
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_Telefone() {
		if (jTextField_Telefone == null) {
			jTextField_Telefone = new JTextField();
			// Telephone and fax take the last two left-column rows, at y 137 and y 161, 24 pixels
			// apart.
			jTextField_Telefone.setBounds(100, 137, 210, 18);
			jTextField_Telefone.setBorder(fmeFrame.bordo_simples);
			jTextField_Telefone.setFont(fmeFrame.letra);
		}
		return jTextField_Telefone;
	}

	/**
	 * This method initializes jTextField_Telefax
	 * 
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_Telefax() {
		if (jTextField_Telefax == null) {
			jTextField_Telefax = new JTextField();
			jTextField_Telefax.setBounds(100, 161, 210, 18);
			jTextField_Telefax.setBorder(fmeFrame.bordo_simples);
			jTextField_Telefax.setFont(fmeFrame.letra);
		}
		return jTextField_Telefax;
	}

	/**
	 * This method initializes jTextField_EMail
	 * 
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_EMail() {
		if (jTextField_EMail == null) {
			jTextField_EMail = new JTextField();
			// E-mail and URL mirror telephone and fax in the right column, with the same rows, x
			// 414 and width 210.
			jTextField_EMail.setBounds(414, 137, 210, 18);
			jTextField_EMail.setBorder(fmeFrame.bordo_simples);
			jTextField_EMail.setFont(fmeFrame.letra);
		}
		return jTextField_EMail;
	}

	/**
	 * This method initializes jTextField_URL
	 * 
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_URL() {
		if (jTextField_URL == null) {
			jTextField_URL = new JTextField();
			jTextField_URL.setBounds(414, 161, 210, 18);
			jTextField_URL.setBorder(fmeFrame.bordo_simples);
			jTextField_URL.setFont(fmeFrame.letra);
		}
		return jTextField_URL;
	}		

	
	/**
	 * This method initializes jPanel_Responsavel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel_Responsavel() {
		// Builds the responsible-person block as two columns: labels at x 17 and x 360, and fields
		// at x 77 and x 420.
		if (jPanel_Responsavel == null) {
			jLabel_Responsavel = new JLabel();
			jLabel_Responsavel.setBounds(12, 6, 608, 18);
			jLabel_Responsavel.setText("RESPONSÁVEL PELA CANDIDATURA");
			jLabel_Responsavel.setFont(fmeFrame.letra_titulo);
			jLabel_RespNome = new JLabel();
			jLabel_RespNome.setBounds(17, 34, 56, 18);
			jLabel_RespNome.setText("Nome");
			jLabel_RespNome.setFont(fmeFrame.letra);
			jLabel_RespFunc = new JLabel();
			jLabel_RespFunc.setBounds(17, 59, 56, 18);
			jLabel_RespFunc.setText("Função");
			jLabel_RespFunc.setFont(fmeFrame.letra);
			jLabel_RespMovel = new JLabel();
			jLabel_RespMovel.setBounds(360, 34, 56, 18);
			jLabel_RespMovel.setText("Telefone");
			jLabel_RespMovel.setFont(fmeFrame.letra);
			jLabel_RespEMail = new JLabel();
			jLabel_RespEMail.setBounds(360, 59, 56, 18);
			jLabel_RespEMail.setText("E-mail");
			jLabel_RespEMail.setFont(fmeFrame.letra);
			jPanel_Responsavel = new JPanel();
			jPanel_Responsavel.setLayout(null);
			jPanel_Responsavel.setBorder(fmeFrame.bordo_gravado);
			// Occupies y 402 to 489, between the identification panel (ending at 396) and the
			// presidency panel (starting at 496).
			jPanel_Responsavel.setBounds(new Rectangle(15, 402, 631, 87));
			jPanel_Responsavel.add(jLabel_Responsavel, null);
			jPanel_Responsavel.add(jLabel_RespNome);
			jPanel_Responsavel.add(getJTextField_RespNome());
			jPanel_Responsavel.add(jLabel_RespFunc);
			jPanel_Responsavel.add(getJTextField_RespFunc());
			jPanel_Responsavel.add(jLabel_RespMovel);
			jPanel_Responsavel.add(getJTextField_RespMovel());
			jPanel_Responsavel.add(jLabel_RespEMail);
			jPanel_Responsavel.add(getJTextField_RespEMail());
		}
		return jPanel_Responsavel;
	}

	/**
	 * This method initializes jTextField_RespNome
	 * 
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_RespNome() {
		if (jTextField_RespNome == null) {
			jTextField_RespNome = new JTextField();
			// Left-column fields run from x 77 to 77 + 256 = 333, ending before the right-hand
			// labels at x 360.
			jTextField_RespNome.setBounds(77, 34, 256, 18);
			jTextField_RespNome.setBorder(fmeFrame.bordo_simples);
			jTextField_RespNome.setFont(fmeFrame.letra);
		}
		return jTextField_RespNome;
	}

	/**
	 * This method initializes jTextField_RespFunc
	 * 
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_RespFunc() {
		if (jTextField_RespFunc == null) {
			jTextField_RespFunc = new JTextField();
			jTextField_RespFunc.setBounds(77, 59, 256, 18);
			jTextField_RespFunc.setBorder(fmeFrame.bordo_simples);
			jTextField_RespFunc.setFont(fmeFrame.letra);
		}
		return jTextField_RespFunc;
	}

	/**
	 * This method initializes jTextField_RespMovel
	 * 
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_RespMovel() {
		if (jTextField_RespMovel == null) {
			jTextField_RespMovel = new JTextField();
			// Right-column fields run from x 420 to 620, giving both columns the same right edge
			// as the full-width fields above.
			jTextField_RespMovel.setBounds(420, 34, 200, 18);
			jTextField_RespMovel.setBorder(fmeFrame.bordo_simples);
			jTextField_RespMovel.setFont(fmeFrame.letra);
		}
		return jTextField_RespMovel;
	}

	/**
	 * This method initializes jTextField_RespEMail
	 * 
	 * @return javax.swing.JTextField
	 */
	public JTextField getJTextField_RespEMail() {
		if (jTextField_RespEMail == null) {
			jTextField_RespEMail = new JTextField();
			jTextField_RespEMail.setBounds(420, 59, 200, 18);
			jTextField_RespEMail.setBorder(fmeFrame.bordo_simples);
			jTextField_RespEMail.setFont(fmeFrame.letra);
		}
		return jTextField_RespEMail;
	}	
		
    /**
     * Imprime a página.
     */
    @Override
    public void print_page() {
    	// The current page caption is read once and supplies both the header title and the page
    	// number shown in the footer.
    	String caption = fmeFrame.Paginas.getCaption();
        // Creates a fresh handler on each call and stores it in print_handler, which print later
        // uses.
        print_handler = new CHPrint(this);
        print_handler.start();
        // Expansion is set to zero after start, so the width below is the panel width alone.
        print_handler.dx_expand = 0;
        // Width comes from the identification panel, so the page is scaled to that panel and not
        // to the whole frame.
        int w = jPanel_Promotor.getWidth() + print_handler.dx_expand;
        // Scales to 5% more than the panel width: for the 631-pixel panel, 1.05 * 631 = 662.55,
        // which the int cast truncates to 662.
        print_handler.scaleToWidth((int) (1.05*w));
        // Margins are set after scaling, just before printing.
        print_handler.margem_x = 10;
        print_handler.margem_y = 50;
    	print_handler.header = _lib.get_titulo(caption);
    	print_handler.footer_medida = "Formulário PRODER";
    	print_handler.footer_pag = _lib.get_pagina(caption);
    	// The footer shows the current value of the record entry named "nome", as held when
    	// printing starts.
    	print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
        // Printing is started only after header, footers, scale and margins have all been set on
        // the handler.
        print_handler.print_page();
    }

    /**
     * Desenha a página para impressão.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) {
        // Delegates to the handler that print_page last created, so it relies on print_page having
        // run first; the return value is the handler's, unchanged.
        return print_handler.print(g, pf, pageIndex);
    }    
    
    /**
	 * This method limpa os campos  
	 * @return void
	 */
	@Override
	public void clear_page() {
		// Clears the shared record held in CBData_Promotor, not the text fields directly; it needs
		// that field to have been set from outside.
		CBData_Promotor.clear();
	}    
    
    /**
     * Esta página não tem validação.
     */
    @Override
    public CHValid_Grp validar_pg() {
        // Returning null tells the caller that this page has no validation group.
        return null;
    }
    
    /**
     * This method initializes jPanelPresidencia	
     * 
     * @return javax.swing.JPanel 
     */    
    private JPanel getJPanelPresidencia() {
    	// Builds the presidency block: NIF field, name combo, telephone and fax, with labels at x
    	// 14 and inputs at x 165.
    	if (jPanelPresidencia == null) {
    		jLabel_TelefaxPres = new JLabel();
    		jLabel_TelefaxPres.setBounds(new Rectangle(14, 127, 44, 18));
    		jLabel_TelefaxPres.setText("Telefax");
    		jLabel_TelefaxPres.setFont(fmeFrame.letra);
    		jLabel_TelefonePres = new JLabel();
    		jLabel_TelefonePres.setBounds(new Rectangle(14, 99, 83, 18));
    		jLabel_TelefonePres.setText("Telefone(s)");
    		jLabel_TelefonePres.setFont(fmeFrame.letra);
    		jLabelPresTitulo = new JLabel();
    		jLabelPresTitulo.setBounds(new Rectangle(14, 9, 267, 18));
    		jLabelPresTitulo.setText(" IDENTIFICAÇÃO DA DRAP (Presidência da ELA)");
    		jLabel_NIFPres1 = new JLabel();
    		jLabel_NIFPres1.setBounds(new Rectangle(14, 47, 120, 18));
    		jLabel_NIFPres1.setText(" Nº Identifcação Fiscal");
    		jLabel_NIFPres1.setFont(fmeFrame.letra);
    		jLabel_NomePres = new JLabel();
    		jLabel_NomePres.setBounds(new Rectangle(14, 72, 138, 18));
    		jLabel_NomePres.setText(" Nome ou designação social");
    		jLabel_NomePres.setFont(fmeFrame.letra);
    		jPanelPresidencia = new JPanel();
    		jPanelPresidencia.setLayout(null);
    		jPanelPresidencia.setBorder(fmeFrame.bordo_gravado);
    		// Covers y 496 to 663, leaving a 7-pixel gap above the representative panel at y 670.
    		jPanelPresidencia.setBounds(new Rectangle(15, 496, 631, 167));
    		jPanelPresidencia.add(jLabel_NomePres, null);
    		jPanelPresidencia.add(jLabel_NIFPres1, null);    		
    		// The name row uses the combo from getjComboNome, not a text field, so the name can
    		// only be picked from the items placed in that combo.
    		jPanelPresidencia.add(getJTextFieldNIFPres(), null);
    		jPanelPresidencia.add(getjComboNome(), null);
    		jPanelPresidencia.add(jLabelPresTitulo, null);
    		jPanelPresidencia.add(jLabel_TelefonePres, null);
    		jPanelPresidencia.add(getJTextField_TelefonePres(), null);
    		jPanelPresidencia.add(jLabel_TelefaxPres, null);
    		jPanelPresidencia.add(getJTextField_TelefaxPres(), null);
    	}
    	return jPanelPresidencia;
    }

	/**
	 * This method initializes jTextFieldNIFPres	
	 * 
	 * @return javax.swing.JTextField 
	 */	
	public JTextField getJTextFieldNIFPres() {
		if (jTextFieldNIFPres == null) {
			jTextFieldNIFPres = new JTextField();
			// Sits at x 165 on the row of the NIF label at y 47.
			jTextFieldNIFPres.setBounds(new Rectangle(165, 46, 145, 18));
			jTextFieldNIFPres.setBorder(fmeFrame.bordo_simples);
		}
		return jTextFieldNIFPres;
	}

	/**
	 * This method initializes jTextFieldAnoCand	
	 * 	
	 * @return javax.swing.JTextField	
	 */    
	public JTextField getJTextFieldAnoCand() {
		if (jTextFieldAnoCand == null) {
			jTextFieldAnoCand = new JTextField();
			// At x 135 it starts just after its 115-wide label at x 15 (15 + 115 = 130), outside
			// any panel.
			jTextFieldAnoCand.setBounds(new Rectangle(135, 183, 79, 18));
		}
		return jTextFieldAnoCand;
	}

	/**
	 * This method initializes jTextField_TelefonePres	
	 * 	
	 * @return javax.swing.JTextField	
	 */    
	public JTextField getJTextField_TelefonePres() {
		if (jTextField_TelefonePres == null) {
			jTextField_TelefonePres = new JTextField();
			// Telephone at y 99 and fax at y 125 form the last two presidency rows, both 210 wide
			// like the identification fields.
			jTextField_TelefonePres.setBounds(new Rectangle(165, 99, 210, 18));
			jTextField_TelefonePres.setBorder(fmeFrame.bordo_simples);
			jTextField_TelefonePres.setFont(fmeFrame.letra);
		}
		return jTextField_TelefonePres;
	}

	/**
	 * This method initializes jTextField_TelefaxPres	
	 * 	
	 * @return javax.swing.JTextField	
	 */    
	public JTextField getJTextField_TelefaxPres() {
		if (jTextField_TelefaxPres == null) {
			jTextField_TelefaxPres = new JTextField();
			jTextField_TelefaxPres.setBounds(new Rectangle(165, 125, 210, 18));
			jTextField_TelefaxPres.setBorder(fmeFrame.bordo_simples);
			jTextField_TelefaxPres.setFont(fmeFrame.letra);
		}
		return jTextField_TelefaxPres;
	}

	/**
	 * This method initializes jPanelRepPresEla	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelRepPresEla() {
		// Builds the representative block: name and work address across the full width, then a
		// locality row with three fields, then telephone and e-mail.
		if (jPanelRepPresEla == null) {
			jLabelCod_PostalRep = new JLabel();
			// The postal code label runs from 328 to 328 + 91 = 419, so the two fields that follow
			// it on that row start at 428.
			jLabelCod_PostalRep.setBounds(new Rectangle(328, 61, 91, 18));
			jLabelCod_PostalRep.setText("Código Postal");
			jLabelCod_PostalRep.setFont(fmeFrame.letra);
			jLabelLocalidadeRepPres = new JLabel();
			jLabelLocalidadeRepPres.setBounds(new Rectangle(14, 61, 53, 18));
			jLabelLocalidadeRepPres.setText("Localidade");
			jLabelLocalidadeRepPres.setFont(fmeFrame.letra);
			jLabelMoradaRepPres = new JLabel();
			jLabelMoradaRepPres.setBounds(new Rectangle(14, 34, 82, 18));
			jLabelMoradaRepPres.setText("Morada Laboral");
			jLabelMoradaRepPres.setFont(fmeFrame.letra);
			jLabel_RespEMailPres = new JLabel();
			jLabel_RespEMailPres.setBounds(new Rectangle(328, 89, 45, 18));
			jLabel_RespEMailPres.setText("E-mail");
			jLabel_RespEMailPres.setFont(fmeFrame.letra);
			jLabel_RespMovelPres = new JLabel();
			jLabel_RespMovelPres.setBounds(new Rectangle(14, 87, 51, 18));
			jLabel_RespMovelPres.setText("Telefone");
			jLabel_RespMovelPres.setFont(fmeFrame.letra);
			jLabel_RespNomePres = new JLabel();
			jLabel_RespNomePres.setBounds(new Rectangle(14, 5, 134, 18));
			jLabel_RespNomePres.setText("Seu Representante na ELA");
			jLabel_RespNomePres.setFont(fmeFrame.letra);
			jPanelRepPresEla = new JPanel();
			jPanelRepPresEla.setLayout(null);
			jPanelRepPresEla.setBorder(fmeFrame.bordo_gravado);
			// Ends at y 670 + 121 = 791, inside the 800-pixel content pane, making it the bottom
			// block of the page.
			jPanelRepPresEla.setBounds(new Rectangle(16, 670, 631, 121));
			jPanelRepPresEla.add(jLabel_RespNomePres, null);
			jPanelRepPresEla.add(getJTextField_RespNomePres(), null);
			jPanelRepPresEla.add(jLabel_RespMovelPres, null);
			jPanelRepPresEla.add(jLabel_RespEMailPres, null);
			jPanelRepPresEla.add(getJTextField_RespMovelPres(), null);
			jPanelRepPresEla.add(getJTextField_RespEMailPres(), null);
			jPanelRepPresEla.add(jLabelMoradaRepPres, null);
			jPanelRepPresEla.add(getJTextFieldMoradaRepPres(), null);
			jPanelRepPresEla.add(jLabelLocalidadeRepPres, null);
			jPanelRepPresEla.add(getJTextFieldLoc1RepPres(), null);
			jPanelRepPresEla.add(getJTextFieldLoc2RepPres(), null);
			jPanelRepPresEla.add(getJTextFieldLoc3RepPres(), null);
			jPanelRepPresEla.add(jLabelCod_PostalRep, null);
		}
		return jPanelRepPresEla;
	}

	/**
	 * This method initializes jTextField_RespNomePres	
	 * 
	 * @return javax.swing.JTextField 
	 */	
	public JTextField getJTextField_RespNomePres() {
		if (jTextField_RespNomePres == null) {
			jTextField_RespNomePres = new JTextField();
			// Name and address fields start at x 154, past the 134-wide name label at x 14, and
			// end at 154 + 465 = 619.
			jTextField_RespNomePres.setBounds(new Rectangle(154, 7, 465, 18));
			jTextField_RespNomePres.setBorder(fmeFrame.bordo_simples);
			jTextField_RespNomePres.setFont(fmeFrame.letra);
		}
		return jTextField_RespNomePres;
	}

	/**
	 * This method initializes jTextField_RespMovelPres	
	 * 
	 * @return javax.swing.JTextField 
	 */	
	public JTextField getJTextField_RespMovelPres() {
		if (jTextField_RespMovelPres == null) {
			jTextField_RespMovelPres = new JTextField();
			// Telephone shares x 75 and width 168 with the first locality field above it, so the
			// two line up in one column.
			jTextField_RespMovelPres.setBounds(new Rectangle(75, 88, 168, 18));
			jTextField_RespMovelPres.setBorder(fmeFrame.bordo_simples);
			jTextField_RespMovelPres.setFont(fmeFrame.letra);
		}
		return jTextField_RespMovelPres;
	}

	/**
	 * This method initializes jTextField_RespEMailPres	
	 * 
	 * @return javax.swing.JTextField 
	 */	
	public JTextField getJTextField_RespEMailPres() {
		if (jTextField_RespEMailPres == null) {
			jTextField_RespEMailPres = new JTextField();
			// E-mail starts at x 428 like the second locality field, just past its label at x 328
			// (45 wide).
			jTextField_RespEMailPres.setBounds(new Rectangle(428, 89, 190, 18));
			jTextField_RespEMailPres.setBorder(fmeFrame.bordo_simples);
			jTextField_RespEMailPres.setFont(fmeFrame.letra);
		}
		return jTextField_RespEMailPres;
	}

	/**
	 * This method initializes jTextFieldMoradaRepPres	
	 * 
	 * @return javax.swing.JTextField 
	 */	
	public JTextField getJTextFieldMoradaRepPres() {
		if (jTextFieldMoradaRepPres == null) {
			jTextFieldMoradaRepPres = new JTextField();
			jTextFieldMoradaRepPres.setBounds(new Rectangle(154, 33, 465, 18));
			jTextFieldMoradaRepPres.setBorder(fmeFrame.bordo_simples);
		}
		return jTextFieldMoradaRepPres;
	}

	/**
	 * This method initializes jTextFieldLoc1RepPres	
	 * 
	 * @return javax.swing.JTextField 
	 */	
	public JTextField getJTextFieldLoc1RepPres() {
		if (jTextFieldLoc1RepPres == null) {
			jTextFieldLoc1RepPres = new JTextField();
			// First of three fields on the row at y 61; it spans x 75 to 243, beside the
			// "Localidade" label.
			jTextFieldLoc1RepPres.setBounds(new Rectangle(75, 61, 168, 18));
			jTextFieldLoc1RepPres.setBorder(fmeFrame.bordo_simples);
		}
		return jTextFieldLoc1RepPres;
	}

	/**
	 * This method initializes jTextFieldLoc2RepPres	
	 * 
	 * @return javax.swing.JTextField 
	 */	
	public JTextField getJTextFieldLoc2RepPres() {
		if (jTextFieldLoc2RepPres == null) {
			jTextFieldLoc2RepPres = new JTextField();
			// Second field on the row, at x 428 to 510, right after the "Código Postal" label.
			jTextFieldLoc2RepPres.setBounds(new Rectangle(428, 61, 82, 18));
			jTextFieldLoc2RepPres.setBorder(fmeFrame.bordo_simples);
		}
		return jTextFieldLoc2RepPres;
	}

	/**
	 * This method initializes jTextFieldLoc3RepPres	
	 * 
	 * @return javax.swing.JTextField 
	 */	
	public JTextField getJTextFieldLoc3RepPres() {
		if (jTextFieldLoc3RepPres == null) {
			jTextFieldLoc3RepPres = new JTextField();
			// Third field on the row, at x 518 to 619, ending at the same right edge as the
			// full-width fields above.
			jTextFieldLoc3RepPres.setBounds(new Rectangle(518, 61, 101, 18));
			jTextFieldLoc3RepPres.setBorder(fmeFrame.bordo_simples);
		}
		return jTextFieldLoc3RepPres;
	}
	
}
