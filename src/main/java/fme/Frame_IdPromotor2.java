/*
 * Builds a fixed-layout Swing form page for a promoter's identification. It has a title label and
 * three bordered panels: a yes/no question about a consulting entity, a scrolling table of partner
 * groupings, and a block of consultant detail fields. Each widget is created lazily by its getter
 * and placed at absolute coordinates, and the constructor then runs positionPanels to stack the
 * panels vertically and size the page to fit them. Combo boxes trigger online validation of the
 * matching named field in the shared CBData.Promotor record, while printing, clearing and
 * validation go through CBData.Organizacao and a CHPrint handler. Call order matters: the
 * consultant labels exist only after the yes/no panel is built, and the title text is read only
 * after the content pane exists.
 */
package fme;

import java.awt.Dimension;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * Page whose title label jLabel_PAG, title string titulo and print handler print_handler are
 * inherited, so this class fills them in rather than declaring them.
 */
public class Frame_IdPromotor2 extends DefaultFrame implements Pagina_Base {

    private static final long serialVersionUID = 1L;
    /**
     * Root pane of the page, built once by getJContentPane with a null layout so every child keeps
     * the bounds its getter assigns.
     */
    private javax.swing.JPanel jContentPane = null;
    public javax.swing.JCheckBox jCheckBox_AutClear = new javax.swing.JCheckBox();
    private javax.swing.JPanel jPanel_Promotor = null;
    private javax.swing.JLabel jLabel_Promotor = null;
    public javax.swing.JCheckBox jCheckBox_PessoaClear = new javax.swing.JCheckBox();
    private javax.swing.JLabel jLabel_NIF = null;
    private javax.swing.JTextField jTextField_NIF = null;
    private javax.swing.JLabel jLabel_Nome = null;
    private javax.swing.JTextField jTextField_Nome = null;
    private javax.swing.JLabel jLabel_Morada = null;
    private javax.swing.JTextField jTextField_Morada = null;
    private javax.swing.JLabel jLabel_Localidade = null;
    private javax.swing.JTextField jTextField_Localidade = null;
    private javax.swing.JLabel jLabel_CodPostal = null;
    private javax.swing.JTextField jTextField_CodPostal = null;
    private javax.swing.JTextField jTextField_LocPostal = null;
    private javax.swing.JLabel jLabel_Distrito = null;
    private SteppedComboBox jComboBox_Distrito = null;
    private javax.swing.JLabel jLabel_Concelho = null;
    private SteppedComboBox jComboBox_Concelho = null;
    private javax.swing.JTextField jTextField_Regiao = null;
    private javax.swing.JTextField jTextField_NutsIII = null;
    private javax.swing.JLabel jLabel_Telefone = null;
    private javax.swing.JTextField jTextField_Telefone = null;
    private javax.swing.JLabel jLabel_Telefax = null;
    private javax.swing.JTextField jTextField_Telefax = null;
    private javax.swing.JLabel jLabel_EMail = null;
    private javax.swing.JTextField jTextField_EMail = null;
    private javax.swing.JLabel jLabel_URL = null;
    private javax.swing.JTextField jTextField_URL = null;
    private SteppedComboBox jComboBox_CaractJur = null;
    public javax.swing.JCheckBox jCheckBox_DifereClear = new javax.swing.JCheckBox();
    public javax.swing.JCheckBox jCheckBox_ivaClear = new javax.swing.JCheckBox();
    private javax.swing.JPanel jPanel_Consultora = null;
    private javax.swing.JLabel jLabel_Consultora = null;
    private javax.swing.JLabel jLabel_ConsultSN = null;
    private javax.swing.JCheckBox jCheckBox_Consult_Sim = null;
    private javax.swing.JCheckBox jCheckBox_Consult_Nao = null;
    /**
     * Third member of the consultant button group, not placed on any panel in this class;
     * selecting it deselects both visible Sim and Não boxes, since a ButtonGroup by itself cannot
     * return to having nothing selected.
     */
    public javax.swing.JCheckBox jCheckBox_ConsultClear = new javax.swing.JCheckBox();
    public javax.swing.JCheckBox jCheckBox_zifClear = new javax.swing.JCheckBox();
    public javax.swing.JCheckBox jCheckBox_PessoaClear2 = new javax.swing.JCheckBox();
    private javax.swing.ButtonGroup jButtonGroup_Consult = null;
    private javax.swing.JLabel jLabel_ConsNIF = null;
    private javax.swing.JTextField jTextField_ConsNIF = null;
    private javax.swing.JLabel jLabel_ConsNome = null;
    private javax.swing.JTextField jTextField_ConsNome = null;
    private javax.swing.JLabel jLabel_ConsMorada = null;
    private javax.swing.JTextField jTextField_ConsMorada = null;
    private javax.swing.JLabel jLabel_ConsCodPostal = null;
    private javax.swing.JTextField jTextField_ConsCodPostal = null;
    private javax.swing.JTextField jTextField_ConsLocPostal = null;
    private javax.swing.JLabel jLabel_ConsContacto = null;
    private javax.swing.JTextField jTextField_ConsContacto = null;
    private javax.swing.JLabel jLabel_ConsTelefone = null;
    private javax.swing.JTextField jTextField_ConsTelefone = null;
    private javax.swing.JLabel jLabel_ConsEmail = null;
    private javax.swing.JTextField jTextField_ConsEmail = null;
    public javax.swing.JCheckBox jCheckBox_IvaClear = new javax.swing.JCheckBox();
    private javax.swing.JLabel jLabel_Beneficiario = null;

    /**
     * Public flag written by set_individual, which then calls refresh.
     */
    public boolean individual = false;
    public boolean mostra_cae = true;
    public boolean mostra_pessoa = false;
    /**
     * Scope text read from the params map in set_params; null until that first call, and an empty
     * string afterwards when the map has no "ambito" entry.
     */
    public String ambito = null;

    /**
     * Initial page height, equal to the height passed to setSize in initialize.
     */
    private int my_height = 1058;

    /**
     * Panels in stacking order, rebuilt on each positionPanels call; its last element fixes the
     * page's preferred height.
     */
    private Vector<javax.swing.JPanel> panels = null;
    /**
     * Y of the first stacked panel: the title label ends at 10 + 30 = 40, so 50 leaves a 10-pixel
     * gap below it.
     */
    private int top = 50;
    /**
     * Horizontal margin on both sides; with width 640 the page is 15 + 640 + 15 = 670 wide,
     * matching the title label and the initial size.
     */
    private int left = 15;
    /**
     * Vertical space between stacked panels and also below the last one.
     */
    private int gap = 10;
    /**
     * Width forced on every stacked panel, replacing the 632 or 634 set in their getters.
     */
    private int width = 640;
    
    /**
     * Table created on demand by getJTable_CAE with the same row height and font as the partner
     * table.
     */
    private JTable_Tip jTable_CAE = null;
    private java.awt.Component component = null;
    
    private javax.swing.JLabel jLabel_Constituicao = null;
    private javax.swing.JTextField jTextField_DataConst = null;
    private javax.swing.JLabel jLabel_capitalSocial = null;
    private javax.swing.JTextField jTextField_CapitalSocial = null;
    private javax.swing.JLabel jLabel_dataInicio = null;
    private javax.swing.JTextField jTextField_DataConst1 = null;
    public javax.swing.JPanel jPanel_Organizacao = null;
    private javax.swing.JLabel jLabel_titulo_Organizacao = null;
    private javax.swing.JScrollPane jScrollPane_Organizacao = null;
    private JTable_Tip jTable_Organizacao = null;
    private javax.swing.JPanel jPanel_Consultora2 = null;

    /**
     * Builds the widgets first, then stacks the panels with the consultant details panel hidden,
     * so a new page shows only the partner table and the yes/no question.
     */
    public Frame_IdPromotor2() {
        initialize();
        positionPanels(false);
    }

    /**
     * Width is both margins plus the panel width; height is the bottom edge of the last stacked
     * panel plus one gap. With the getters' heights the partner panel spans 50 to 214 and the
     * question panel 224 to 284, giving 670 x 294; showing the details panel adds 294 to 475,
     * giving 670 x 485. Before panels exists the fixed 670 x 100 is returned.
     */
    public java.awt.Dimension getPreferredSize() {
        if(panels != null)
            return new java.awt.Dimension(left + width + left, panels.elementAt(panels.size()-1).getY() + panels.elementAt(panels.size()-1).getHeight() + gap);
        return new java.awt.Dimension(670,100);
    }

    /**
     * Restacks the panels and resizes the page; mostra decides whether the consultant details
     * panel is shown and counted. Each panel keeps its own height while x, y and width are
     * overwritten, so the bounds set in the getters matter here only for height.
     */
    public void positionPanels(boolean mostra) {
        panels = new Vector<javax.swing.JPanel>();
        panels.add(getJPanel_Organizacao());
        panels.add(getJPanel_Consultora());
        // The details panel is both hidden and left out of the list when mostra is false, so the
        // stacking and the preferred size skip it instead of reserving blank space.
        getJPanel_Consultora2().setVisible(mostra);
        if (mostra) panels.add(getJPanel_Consultora2());
        
        // empilhar os painéis verticalmente, separados por gap
        panels.elementAt(0).setBounds(new java.awt.Rectangle(left,top,width,panels.elementAt(0).getHeight()));
        // Each later panel starts gap pixels below the bottom edge of the one before it, read back
        // from the bounds just set, so the loop must run in list order.
        for(int i=1; i < panels.size(); i++) {
            panels.elementAt(i).setBounds(
                    new java.awt.Rectangle(left,
                    panels.elementAt(i-1).getY() + panels.elementAt(i-1).getHeight() + gap,
                    width,
                    panels.elementAt(i).getHeight()
                    ));
        }
        // The page takes its preferred size, which now reflects whether the details panel is
        // included.
        this.setSize(getPreferredSize());
    }

    /**
     * Passes the map to the parent first, then reads the scope; params must not be null, and a
     * present "ambito" value must be a String or the cast throws ClassCastException.
     */
    public void set_params(java.util.HashMap params) {

        super.set_params(params);
        this.ambito = params.get("ambito") == null ? "" : (String) params.get("ambito");
        refresh();
    }

    /**
     * Stores the flag and then calls refresh, as set_params does after reading the scope.
     */
    public void set_individual(boolean val) {
        this.individual = val;
        refresh();
    }

    private void refresh() {

    }

    /**
     * This method initializes this
     *
     * @return void
     */
    private void initialize() {
    	// Provisional size; the constructor's positionPanels call replaces it with the computed
    	// preferred size.
    	this.setSize(new java.awt.Dimension(670, 1058));
        // The content pane getter also creates jLabel_PAG, so it must run before that label's text
        // is read below.
        this.setContentPane(getJContentPane());
        this.setResizable(false);
        this.setBorder(null);
        this.getContentPane().setLayout(null);

        this.setDebugGraphicsOptions(0);
        this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));

        // Copies the title label's text into the inherited titulo field; this depends on
        // getJContentPane having already created jLabel_PAG.
        titulo = jLabel_PAG.getText();

    }

    /**
     * This method initializes jContentPane
     *
     * @return javax.swing.JPanel
     */
    private javax.swing.JPanel getJContentPane() {
        // Builds the whole widget tree only on the first call; later calls return the same pane.
        if (jContentPane == null) {
            jLabel_PAG = new javax.swing.JLabel();
            // Same left offset and width as the stacked panels, ending at y 40 just above top.
            jLabel_PAG.setBounds(new java.awt.Rectangle(15, 10, 640, 30));
            jLabel_PAG.setText("   CARACTERIZA\u00c7\u00c3O DO PROMOTOR");
            jLabel_PAG.setFont(fmeFrame.letra_titulo);
            jLabel_PAG.setBorder(BorderFactory.createEtchedBorder());

            jContentPane = new javax.swing.JPanel();
            jContentPane.setLayout(null);

            jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            jContentPane.setSize(new java.awt.Dimension(655, 782));
            jContentPane.add(jLabel_PAG, null);

            // The yes/no panel must be built before the details panel, because its getter creates
            // the jLabel_Cons labels that getJPanel_Consultora2 adds; reversing these calls would
            // hand null labels to the details panel.
            jContentPane.add(getJPanel_Consultora(), null);

            jContentPane.add(getJPanel_Organizacao(), null);
            
            // Added even though positionPanels may hide it; showing or hiding it only toggles
            // visibility and never removes it from the pane.
            jContentPane.add(getJPanel_Consultora2(), null);
        }
        return jContentPane;
    }

    /**
     * This method initializes jTextField_NIF
     *
     * @return javax.swing.JTextField
     */
    public javax.swing.JTextField getJTextField_NIF() {
        // Created lazily like every field getter here: the first call builds and styles the field,
        // and later calls return the same instance with its absolute bounds.
        if (jTextField_NIF == null) {
            jTextField_NIF = new javax.swing.JTextField();
            jTextField_NIF.setBounds(new java.awt.Rectangle(181, 40, 95, 18));
            jTextField_NIF.setBorder(BorderFactory.createLineBorder(java.awt.Color.black));
            jTextField_NIF.setFont(fmeFrame.letra);
        }
        return jTextField_NIF;
    }

    /**
     * This method initializes jTextField_Nome
     *
     * @return javax.swing.JTextField
     */
    public javax.swing.JTextField getJTextField_Nome() {
        if (jTextField_Nome == null) {
            jTextField_Nome = new javax.swing.JTextField();
            jTextField_Nome.setBounds(new java.awt.Rectangle(181, 65, 442, 18));
            jTextField_Nome.setBorder(BorderFactory.createLineBorder(java.awt.Color.black));
            jTextField_Nome.setFont(fmeFrame.letra);
        }
        return jTextField_Nome;
    }

    /**
     * This method initializes jTextField_Morada
     *
     * @return javax.swing.JTextField
     */
    public javax.swing.JTextField getJTextField_Morada() {
        if (jTextField_Morada == null) {
            jTextField_Morada = new javax.swing.JTextField();
            jTextField_Morada.setBounds(new java.awt.Rectangle(181, 90, 442, 18));
            jTextField_Morada.setBorder(BorderFactory.createLineBorder(java.awt.Color.black));
            jTextField_Morada.setFont(fmeFrame.letra);
        }
        return jTextField_Morada;
    }

    /**
     * This method initializes jTextField_Localidade
     *
     * @return javax.swing.JTextField
     */
    public javax.swing.JTextField getJTextField_Localidade() {
        if (jTextField_Localidade == null) {
            jTextField_Localidade = new javax.swing.JTextField();
            jTextField_Localidade.setBounds(new java.awt.Rectangle(100, 115, 210, 18));
            jTextField_Localidade.setBorder(BorderFactory.createLineBorder(java.awt.Color.black));
            jTextField_Localidade.setFont(fmeFrame.letra);
        }
        return jTextField_Localidade;
    }

    /**
     * This method initializes jTextField_CodPostal
     *
     * @return javax.swing.JTextField
     */
    public javax.swing.JTextField getJTextField_CodPostal() {
        if (jTextField_CodPostal == null) {
            jTextField_CodPostal = new javax.swing.JTextField();
            // Postal code and postal locality share the row at y 115: the code runs from x 414 to
            // 474, and the locality starts 5 pixels later at 479.
            jTextField_CodPostal.setBounds(new java.awt.Rectangle(414, 115, 60, 18));
            jTextField_CodPostal.setBorder(BorderFactory.createLineBorder(java.awt.Color.black));
            jTextField_CodPostal.setFont(fmeFrame.letra);
        }
        return jTextField_CodPostal;
    }

    /**
     * This method initializes jTextField_LocPostal
     *
     * @return javax.swing.JTextField
     */
    public javax.swing.JTextField getJTextField_LocPostal() {
        if (jTextField_LocPostal == null) {
            jTextField_LocPostal = new javax.swing.JTextField();
            jTextField_LocPostal.setBounds(new java.awt.Rectangle(479, 115, 145, 18));
            jTextField_LocPostal.setBorder(BorderFactory.createLineBorder(java.awt.Color.black));
            jTextField_LocPostal.setFont(fmeFrame.letra);
        }
        return jTextField_LocPostal;
    }

    /**
     * This method initializes jComboBox_Distrito
     *
     * @return javax.swing.JComboBox
     */
    public javax.swing.JComboBox getJComboBox_Distrito() {
        // On each action event it runs vldOnline on the "distrito" field of the shared promoter
        // record; any exception from the lookup or the validation is discarded, so it never
        // reaches the Swing event thread.
        if (jComboBox_Distrito == null) {
            jComboBox_Distrito = new SteppedComboBox();
            jComboBox_Distrito.setBounds(new java.awt.Rectangle(414, 140, 210, 18));
            jComboBox_Distrito.setBorder(BorderFactory.createLineBorder(java.awt.Color.black));
            jComboBox_Distrito.setFont(fmeFrame.letra);
            jComboBox_Distrito.setBackground(new java.awt.Color(255, 255, 255));
            jComboBox_Distrito.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    try {
                        CBData.Promotor.getByName("distrito").vldOnline();
                    } catch (Exception e1) {
                    }
                }
            });
        }
        return jComboBox_Distrito;
    }

    /**
     * This method initializes jComboBox_Concelho
     *
     * @return javax.swing.JComboBox
     */
    public javax.swing.JComboBox getJComboBox_Concelho() {
        // Same validation pattern for the "concelho" field, placed left of the district combo on
        // the same row.
        if (jComboBox_Concelho == null) {
            jComboBox_Concelho = new SteppedComboBox();
            jComboBox_Concelho.setBorder(BorderFactory.createLineBorder(java.awt.Color.black));
            jComboBox_Concelho.setBounds(new java.awt.Rectangle(100, 140, 210, 18));
            jComboBox_Concelho.setFont(fmeFrame.letra);
            jComboBox_Concelho.setBackground(new java.awt.Color(255, 255, 255));
            jComboBox_Concelho.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    try {
                        CBData.Promotor.getByName("concelho").vldOnline();
                    } catch (Exception e1) {
                    }
                }
            });
        }
        return jComboBox_Concelho;
    }

    /**
     * This method initializes jTextField_Regiao
     *
     * @return javax.swing.JTextField
     */
    public javax.swing.JTextField getJTextField_Regiao() {
        // Read-only display field that is neither editable nor focusable, so users cannot type
        // into it or tab to it; its foreground is set explicitly to black.
        if (jTextField_Regiao == null) {
            jTextField_Regiao = new javax.swing.JTextField();
            jTextField_Regiao.setBorder(BorderFactory.createLineBorder(java.awt.Color.black));
            jTextField_Regiao.setBounds(new java.awt.Rectangle(100, 234, 210, 18));
            jTextField_Regiao.setFont(fmeFrame.letra);
            jTextField_Regiao.setEditable(false);
            jTextField_Regiao.setFocusable(false);
            jTextField_Regiao.setForeground(java.awt.Color.BLACK);
        }
        return jTextField_Regiao;
    }

    /**
     * This method initializes jTextField_NutsIII
     *
     * @return javax.swing.JTextField
     */
    public javax.swing.JTextField getJTextField_NutsIII() {
        // Same read-only setup as the region field, in the right-hand column at x 414.
        if (jTextField_NutsIII == null) {
            jTextField_NutsIII = new javax.swing.JTextField();
            jTextField_NutsIII.setBorder(BorderFactory.createLineBorder(java.awt.Color.black));
            jTextField_NutsIII.setBounds(new java.awt.Rectangle(414, 234, 210, 18));
            jTextField_NutsIII.setFont(fmeFrame.letra);
            jTextField_NutsIII.setEditable(false);
            jTextField_NutsIII.setFocusable(false);
            jTextField_NutsIII.setForeground(java.awt.Color.BLACK);
        }
        return jTextField_NutsIII;
    }

    /**
     * This method initializes jTextField_Telefone
     *
     * @return javax.swing.JTextField
     */
    public javax.swing.JTextField getJTextField_Telefone() {
        if (jTextField_Telefone == null) {
            jTextField_Telefone = new javax.swing.JTextField();
            jTextField_Telefone.setBounds(new java.awt.Rectangle(136, 164, 210, 18));
            jTextField_Telefone.setBorder(BorderFactory.createLineBorder(java.awt.Color.black));
            jTextField_Telefone.setFont(fmeFrame.letra);
        }
        return jTextField_Telefone;
    }

    /**
     * This method initializes jTextField_Telefax
     *
     * @return javax.swing.JTextField
     */
    public javax.swing.JTextField getJTextField_Telefax() {
        if (jTextField_Telefax == null) {
            jTextField_Telefax = new javax.swing.JTextField();
            jTextField_Telefax.setBounds(new java.awt.Rectangle(136, 189, 210, 18));
            jTextField_Telefax.setBorder(BorderFactory.createLineBorder(java.awt.Color.black));
            jTextField_Telefax.setFont(fmeFrame.letra);
        }
        return jTextField_Telefax;
    }

    /**
     * This method initializes jTextField_EMail
     *
     * @return javax.swing.JTextField
     */
    public javax.swing.JTextField getJTextField_EMail() {
        if (jTextField_EMail == null) {
            jTextField_EMail = new javax.swing.JTextField();
            jTextField_EMail.setBounds(new java.awt.Rectangle(414, 164, 210, 18));
            jTextField_EMail.setBorder(BorderFactory.createLineBorder(java.awt.Color.black));
            jTextField_EMail.setFont(fmeFrame.letra);
        }
        return jTextField_EMail;
    }

    /**
     * This method initializes jTextField_URL
     *
     * @return javax.swing.JTextField
     */
    public javax.swing.JTextField getJTextField_URL() {
        if (jTextField_URL == null) {
            jTextField_URL = new javax.swing.JTextField();
            jTextField_URL.setBounds(new java.awt.Rectangle(414, 189, 210, 18));
            jTextField_URL.setBorder(BorderFactory.createLineBorder(java.awt.Color.black));
            jTextField_URL.setFont(fmeFrame.letra);
        }
        return jTextField_URL;
    }

    /**
     * This method initializes jComboBox_CaractJur
     *
     * @return SteppedComboBox
     */
    public SteppedComboBox getJComboBox_CaractJur() {
        // Wider than the other combos, 489 pixels from x 136; on each action it validates the
        // "caractJur" field of the promoter record and discards any exception.
        if (jComboBox_CaractJur == null) {
            jComboBox_CaractJur = new SteppedComboBox();
            jComboBox_CaractJur.setBorder(BorderFactory.createLineBorder(java.awt.Color.black));
            jComboBox_CaractJur.setBounds(new java.awt.Rectangle(136, 213, 489, 18));
            jComboBox_CaractJur.setFont(fmeFrame.letra);
            jComboBox_CaractJur.setBackground(new java.awt.Color(255, 255, 255));
            jComboBox_CaractJur.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    try {
                        CBData.Promotor.getByName("caractJur").vldOnline();
                    } catch (Exception e1) {
                    }
                }
            });
        }
        return jComboBox_CaractJur;
    }



    /**
     * This method initializes jPanel_Consultora
     *
     * @return javax.swing.JPanel
     */
    private javax.swing.JPanel getJPanel_Consultora() {
        // Builds the yes/no panel and, as a side effect, the seven consultant detail labels that
        // getJPanel_Consultora2 later adds. Only the title, the question and the two check boxes
        // go on this panel, and its 60-pixel height is the one positionPanels keeps.
        if (jPanel_Consultora == null) {
            jLabel_Consultora = new javax.swing.JLabel();
            jLabel_Consultora.setBounds(new java.awt.Rectangle(12, 10, 612, 18));
            jLabel_Consultora.setText("Entidade consultora respons\u00e1vel pela elabora\u00e7\u00e3o do pedido de apoio");
            jLabel_Consultora.setFont(fmeFrame.letra_titulo);

            jLabel_ConsultSN = new javax.swing.JLabel();
            jLabel_ConsultSN.setBounds(new java.awt.Rectangle(12, 36, 310, 18));
            jLabel_ConsultSN.setText("O pedido de apoio foi elaborado por uma entidade consultora?");
            jLabel_ConsultSN.setFont(fmeFrame.letra);

            jLabel_ConsEmail = new javax.swing.JLabel();
            // Right-aligned so its text ends next to the e-mail field, which starts at x 407.
            jLabel_ConsEmail.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
            jLabel_ConsEmail.setText("E-mail");
            jLabel_ConsEmail.setBounds(new java.awt.Rectangle(327, 145, 76, 18));
            jLabel_ConsEmail.setFont(fmeFrame.letra);

            jLabel_ConsTelefone = new javax.swing.JLabel();
            jLabel_ConsTelefone.setText("Telefone(s)");
            jLabel_ConsTelefone.setBounds(new java.awt.Rectangle(14, 145, 85, 18));
            jLabel_ConsTelefone.setFont(fmeFrame.letra);

            jLabel_ConsContacto = new javax.swing.JLabel();
            jLabel_ConsContacto.setText("Contacto");
            jLabel_ConsContacto.setBounds(new java.awt.Rectangle(14, 119, 85, 18));
            jLabel_ConsContacto.setFont(fmeFrame.letra);

            jLabel_ConsCodPostal = new javax.swing.JLabel();
            jLabel_ConsCodPostal.setText("C\u00f3digo Postal");
            jLabel_ConsCodPostal.setBounds(new java.awt.Rectangle(14, 93, 83, 18));
            jLabel_ConsCodPostal.setFont(fmeFrame.letra);

            jLabel_ConsMorada = new javax.swing.JLabel();
            jLabel_ConsMorada.setText("Morada (Sede Social)");
            jLabel_ConsMorada.setBounds(new java.awt.Rectangle(14, 67, 163, 18));
            jLabel_ConsMorada.setFont(fmeFrame.letra);

            jLabel_ConsNome = new javax.swing.JLabel();
            jLabel_ConsNome.setText("Nome ou Designa\u00e7\u00e3o Social");
            jLabel_ConsNome.setBounds(new java.awt.Rectangle(14, 41, 163, 18));
            jLabel_ConsNome.setFont(fmeFrame.letra);

            jLabel_ConsNIF = new javax.swing.JLabel();
            jLabel_ConsNIF.setText("N\u00ba de Identifica\u00e7\u00e3o Fiscal");
            jLabel_ConsNIF.setBounds(new java.awt.Rectangle(14, 15, 163, 18));
            jLabel_ConsNIF.setFont(fmeFrame.letra);

            jPanel_Consultora = new javax.swing.JPanel();
            jPanel_Consultora.setLayout(null);
            jPanel_Consultora.setBorder(BorderFactory.createEtchedBorder());
            jPanel_Consultora.setBounds(new java.awt.Rectangle(15, 50, 632, 60));
            jPanel_Consultora.add(jLabel_Consultora, null);
            jPanel_Consultora.add(jLabel_ConsultSN, null);
            // Both check boxes are created by these getter calls before the button group below;
            // ButtonGroup ignores null buttons, so grouping earlier would leave them ungrouped.
            jPanel_Consultora.add(getJCheckBox_Consult_Sim(), null);
            jPanel_Consultora.add(getJCheckBox_Consult_Nao(), null);

            this.getJButtonGroup_Consult();	// agrupar as opções para que só uma fique selecionada
        }
        return jPanel_Consultora;
    }

    /**
     * This method initializes jCheckBox_Consult_Sim
     *
     * @return javax.swing.JCheckBox
     */
    public JCheckBox getJCheckBox_Consult_Sim() {
        // The "Sim" answer becomes mutually exclusive with "Não" only through
        // getJButtonGroup_Consult.
        if (jCheckBox_Consult_Sim == null) {
            jCheckBox_Consult_Sim = new JCheckBox();
            jCheckBox_Consult_Sim.setBounds(new java.awt.Rectangle(340, 36, 60, 18));
            jCheckBox_Consult_Sim.setText("Sim");
            jCheckBox_Consult_Sim.setFont(fmeFrame.letra);
        }
        return jCheckBox_Consult_Sim;
    }

    /**
     * This method initializes jCheckBox_Consult_Nao
     *
     * @return javax.swing.JCheckBox
     */
    public JCheckBox getJCheckBox_Consult_Nao() {
        // The "Não" answer sits immediately to the right of "Sim" (x 400 = 340 + 60).
        if (jCheckBox_Consult_Nao == null) {
            jCheckBox_Consult_Nao = new JCheckBox();
            jCheckBox_Consult_Nao.setBounds(new java.awt.Rectangle(400, 36, 60, 18));
            jCheckBox_Consult_Nao.setText("N\u00e3o");
            jCheckBox_Consult_Nao.setFont(fmeFrame.letra);
        }
        return jCheckBox_Consult_Nao;
    }

    /**
     * Creates the group once from the current check box fields. It reads the fields directly
     * instead of calling their getters, so callers must create Sim and Não first. The clear box
     * gives the group a third state in which neither visible answer is selected.
     */
    private javax.swing.ButtonGroup getJButtonGroup_Consult() {
        if (jButtonGroup_Consult == null) {
            jButtonGroup_Consult = new javax.swing.ButtonGroup();
            jButtonGroup_Consult.add(jCheckBox_Consult_Sim);
            jButtonGroup_Consult.add(jCheckBox_Consult_Nao);
            jButtonGroup_Consult.add(jCheckBox_ConsultClear);
        }
        return jButtonGroup_Consult;
    }

    /**
     * This method initializes jTextField_ConsNIF
     *
     * @return javax.swing.JTextField
     */
    public javax.swing.JTextField getJTextField_ConsNIF() {
        // Consultant fields line up at x 177 in the details panel with a 26-pixel row pitch (15,
        // 41, 67, 93, 119, 145), matching the labels built in getJPanel_Consultora.
        if (jTextField_ConsNIF == null) {
            jTextField_ConsNIF = new javax.swing.JTextField();
            jTextField_ConsNIF.setBorder(BorderFactory.createLineBorder(java.awt.Color.black));
            jTextField_ConsNIF.setBounds(new java.awt.Rectangle(177, 15, 95, 18));
            jTextField_ConsNIF.setFont(fmeFrame.letra);
        }
        return jTextField_ConsNIF;
    }

    /**
     * This method initializes jTextField_ConsNome
     *
     * @return javax.swing.JTextField
     */
    public javax.swing.JTextField getJTextField_ConsNome() {
        if (jTextField_ConsNome == null) {
            jTextField_ConsNome = new javax.swing.JTextField();
            jTextField_ConsNome.setBorder(BorderFactory.createLineBorder(java.awt.Color.black));
            jTextField_ConsNome.setBounds(new java.awt.Rectangle(177, 41, 442, 18));
            jTextField_ConsNome.setFont(fmeFrame.letra);
        }
        return jTextField_ConsNome;
    }

    /**
     * This method initializes jTextField_ConsMorada
     *
     * @return javax.swing.JTextField
     */
    public javax.swing.JTextField getJTextField_ConsMorada() {
        if (jTextField_ConsMorada == null) {
            jTextField_ConsMorada = new javax.swing.JTextField();
            jTextField_ConsMorada.setBorder(BorderFactory.createLineBorder(java.awt.Color.black));
            jTextField_ConsMorada.setBounds(new java.awt.Rectangle(177, 67, 442, 18));
            jTextField_ConsMorada.setFont(fmeFrame.letra);
        }
        return jTextField_ConsMorada;
    }

    /**
     * This method initializes jTextField_ConsCodPostal
     *
     * @return javax.swing.JTextField
     */
    public javax.swing.JTextField getJTextField_ConsCodPostal() {
        if (jTextField_ConsCodPostal == null) {
            jTextField_ConsCodPostal = new javax.swing.JTextField();
            jTextField_ConsCodPostal.setBorder(BorderFactory.createLineBorder(java.awt.Color.black));
            // Code and locality share the postal row: the code spans 111 to 171 and the locality
            // 177 to 323.
            jTextField_ConsCodPostal.setBounds(new java.awt.Rectangle(111, 93, 60, 18));
            jTextField_ConsCodPostal.setFont(fmeFrame.letra);
        }
        return jTextField_ConsCodPostal;
    }

    /**
     * This method initializes jTextField_ConsLocPostal
     *
     * @return javax.swing.JTextField
     */
    public javax.swing.JTextField getJTextField_ConsLocPostal() {
        if (jTextField_ConsLocPostal == null) {
            jTextField_ConsLocPostal = new javax.swing.JTextField();
            jTextField_ConsLocPostal.setBorder(BorderFactory.createLineBorder(java.awt.Color.black));
            jTextField_ConsLocPostal.setBounds(new java.awt.Rectangle(177, 93, 146, 18));
            jTextField_ConsLocPostal.setFont(fmeFrame.letra);
        }
        return jTextField_ConsLocPostal;
    }

    /**
     * This method initializes jTextField_ConsContacto
     *
     * @return javax.swing.JTextField
     */
    public javax.swing.JTextField getJTextField_ConsContacto() {
        if (jTextField_ConsContacto == null) {
            jTextField_ConsContacto = new javax.swing.JTextField();
            jTextField_ConsContacto.setBorder(BorderFactory.createLineBorder(java.awt.Color.black));
            // Full-width row for the contact, 507 pixels wide and ending at 618 like the e-mail
            // field.
            jTextField_ConsContacto.setBounds(new java.awt.Rectangle(111, 119, 507, 18));
            jTextField_ConsContacto.setFont(fmeFrame.letra);
        }
        return jTextField_ConsContacto;
    }

    /**
     * This method initializes jTextField_ConsTelefone
     *
     * @return javax.swing.JTextField
     */
    public javax.swing.JTextField getJTextField_ConsTelefone() {
        if (jTextField_ConsTelefone == null) {
            jTextField_ConsTelefone = new javax.swing.JTextField();
            jTextField_ConsTelefone.setBorder(BorderFactory.createLineBorder(java.awt.Color.black));
            jTextField_ConsTelefone.setBounds(new java.awt.Rectangle(111, 145, 210, 18));
            jTextField_ConsTelefone.setFont(fmeFrame.letra);
        }
        return jTextField_ConsTelefone;
    }

    /**
     * This method initializes jTextField_ConsEmail
     *
     * @return javax.swing.JTextField
     */
    public javax.swing.JTextField getJTextField_ConsEmail() {
        if (jTextField_ConsEmail == null) {
            jTextField_ConsEmail = new javax.swing.JTextField();
            jTextField_ConsEmail.setBorder(BorderFactory.createLineBorder(java.awt.Color.black));
            jTextField_ConsEmail.setBounds(new java.awt.Rectangle(407, 145, 211, 18));
            jTextField_ConsEmail.setFont(fmeFrame.letra);
        }
        return jTextField_ConsEmail;
    }

    public void print_page() {

        // The caption of the current page feeds both the printed header and the page number in the
        // footer through the _lib helpers.
        String caption = fmeFrame.Paginas.getCaption();
        // A fresh handler is created on every call, so settings from an earlier print do not carry
        // over.
        print_handler = new CHPrint(this);
        print_handler.start();
        // Scaled to 1.05 times the partner panel width, which is 672 pixels once positionPanels
        // has set that width to 640.
        print_handler.scaleToWidth((int) (1.05 * jPanel_Organizacao.getWidth()));
        print_handler.margem_y = 50;
        print_handler.header = _lib.get_titulo(caption);
        print_handler.footer_medida = "Formul\u00e1rio PRODER";
        print_handler.footer_pag = _lib.get_pagina(caption);
        // Reads the name straight from the shared promoter record's v field, so the footer shows
        // whatever value is stored at print time.
        print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;

        print_handler.print_page();
    }

    /**
     * Delegates page rendering to the handler; this needs print_handler to be set, which
     * print_page does.
     */
    public int print(java.awt.Graphics g, java.awt.print.PageFormat pf, int pageIndex) {
        return print_handler.print(g, pf, pageIndex);
    }

    /**
     * Clears only the partner-grouping data held in CBData.Organizacao; the promoter and
     * consultant widgets are not touched here.
     */
    public void clear_page() {
        CBData.Organizacao.clear();
    }

    public CHValid_Grp validar_pg() {

        // Wraps the partner-grouping validation results in a group captioned with the "IdPromotor"
        // page caption, calling validar with null.
        CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("IdPromotor"));
        grp.add_grp(CBData.Organizacao.validar(null));
        return grp;
    }

    class setNotVisibleListener implements java.awt.event.ActionListener {

        public void actionPerformed(java.awt.event.ActionEvent arg0) {
        }
    }

    class setVisibleListener implements java.awt.event.ActionListener {

        public void actionPerformed(java.awt.event.ActionEvent arg0) {
        }
    }

    class showIVA implements java.awt.event.ActionListener {

        public void actionPerformed(java.awt.event.ActionEvent arg0) {
        }
    }

    class dontShowIVA implements java.awt.event.ActionListener {

        public void actionPerformed(java.awt.event.ActionEvent arg0) {
        }
    }

    /**
     * This method initializes jTable_CAE
     *
     * @return JTable_Tip
     */
    public JTable_Tip getJTable_CAE() {
        // Rows are 18 pixels high to match the other fields; auto-resize off keeps each column at
        // its own width, so a wide table scrolls horizontally instead of squeezing columns.
        if (jTable_CAE == null) {
            jTable_CAE = new JTable_Tip();
            jTable_CAE.setRowHeight(18);
            jTable_CAE.setFont(fmeFrame.letra);
            jTable_CAE.setAutoResizeMode(JTable_Tip.AUTO_RESIZE_OFF);
        }
        return jTable_CAE;
    }
  
    /**
     * This method initializes jTextField_DataConst
     *
     * @return javax.swing.JTextField
     */
    public javax.swing.JTextField getJTextField_DataConst() {
        if (jTextField_DataConst == null) {
            jTextField_DataConst = new javax.swing.JTextField();
            jTextField_DataConst.setBounds(new java.awt.Rectangle(162, 239, 123, 18));
            jTextField_DataConst.setBorder(BorderFactory.createLineBorder(java.awt.Color.black));
            jTextField_DataConst.setFont(fmeFrame.letra);
        }
        return jTextField_DataConst;
    }
    
    /**
     * This method initializes jTextField_CapitalSocial
     *
     * @return javax.swing.JTextField
     */
    public javax.swing.JTextField getJTextField_CapitalSocial() {
        if (jTextField_CapitalSocial == null) {
            jTextField_CapitalSocial = new javax.swing.JTextField();
            jTextField_CapitalSocial.setBounds(new java.awt.Rectangle(437, 239, 188, 18));
            jTextField_CapitalSocial.setBorder(BorderFactory.createLineBorder(java.awt.Color.black));
            // Right-aligned text for the capital amount.
            jTextField_CapitalSocial.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
            jTextField_CapitalSocial.setFont(fmeFrame.letra);
        }
        return jTextField_CapitalSocial;
    }
    /**
     * This method initializes jTextField_DataConst1
     *
     * @return javax.swing.JTextField
     */
    public javax.swing.JTextField getJTextField_DataConst1() {
        if (jTextField_DataConst1 == null) {
            jTextField_DataConst1 = new javax.swing.JTextField();
            jTextField_DataConst1.setBounds(new java.awt.Rectangle(163, 268, 123, 18));
            jTextField_DataConst1.setBorder(BorderFactory.createLineBorder(java.awt.Color.black));
            jTextField_DataConst1.setFont(fmeFrame.letra);
        }
        return jTextField_DataConst1;
    }
    /**
     * This method initializes jPanel_Organizacao
     *
     * @return javax.swing.JPanel
     */
    public javax.swing.JPanel getJPanel_Organizacao() {
        // Builds the partner panel; positionPanels keeps its height of 164 and overwrites x, y and
        // width. The panel field is assigned before the scroll pane is built, so the table
        // constructor reached from there receives this panel and not null.
        if (jPanel_Organizacao == null) {
            jLabel_titulo_Organizacao = new javax.swing.JLabel();
            jLabel_titulo_Organizacao.setBounds(new java.awt.Rectangle(12, 10, 380, 18));
            jLabel_titulo_Organizacao.setText("Candidatura em Parceria  - Agrupamentos associados \u00e0 Opera\u00e7\u00e3o");
            jLabel_titulo_Organizacao.setFont(fmeFrame.letra_titulo);

            jPanel_Organizacao = new javax.swing.JPanel();
            jPanel_Organizacao.setLayout(null);
            jPanel_Organizacao.setBounds(new java.awt.Rectangle(15, 314, 634, 164));
            jPanel_Organizacao.setBorder(BorderFactory.createEtchedBorder());
            jPanel_Organizacao.add(jLabel_titulo_Organizacao, null);
            
            jPanel_Organizacao.add(getJScrollPane_Organizacao(), null);
        }	
        return jPanel_Organizacao;
     }		
    
    /**
     * This method initializes jScrollPane_Organizacao
     *
     * @return javax.swing.JScrollPane
     */
    public javax.swing.JScrollPane getJScrollPane_Organizacao() {
        if (jScrollPane_Organizacao == null) {
            jScrollPane_Organizacao = new javax.swing.JScrollPane();
            // Fits inside the 164-pixel panel, spanning y 36 to 137 below the title label.
            jScrollPane_Organizacao.setBounds(new java.awt.Rectangle(15, 36, 603, 101));
            // Both scroll bars are always shown, so the visible area keeps the same size whether
            // or not rows and columns overflow.
            jScrollPane_Organizacao.setHorizontalScrollBarPolicy(
                    javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
            jScrollPane_Organizacao.setVerticalScrollBarPolicy(
                    javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            jScrollPane_Organizacao.setBorder(BorderFactory.createEtchedBorder());
            jScrollPane_Organizacao.setViewportView(getJTable_Organizacao());
        }
        return jScrollPane_Organizacao;
    }
    
    /**
     * This method initializes jTable_Organizacao
     *
     * @return JTable_Tip
     */
    public JTable_Tip getJTable_Organizacao() {
        if (jTable_Organizacao == null) {
            // Receives jPanel_Organizacao, which is non-null only when this getter is reached
            // through getJPanel_Organizacao after that field has been assigned.
            jTable_Organizacao = new JTable_Tip(25, 31, jPanel_Organizacao);
            jTable_Organizacao.setRowHeight(18);
            jTable_Organizacao.setFont(fmeFrame.letra);
            jTable_Organizacao.setAutoResizeMode(JTable_Tip.AUTO_RESIZE_OFF);
        }
        return jTable_Organizacao;
    }
    /**
     * This method initializes jPanel_Consultora2
     *
     * @return javax.swing.JPanel
     */
    public JPanel getJPanel_Consultora2() {
        // Adds the seven consultant labels created by getJPanel_Consultora together with their
        // fields, so calling this before that getter would add null labels. positionPanels keeps
        // its 181-pixel height and also controls its visibility.
        if (jPanel_Consultora2 == null) {
            jPanel_Consultora2 = new JPanel();
            jPanel_Consultora2.setLayout(null);
            jPanel_Consultora2.setBounds(new java.awt.Rectangle(15, 484, 634, 181));
            jPanel_Consultora2.setBorder(BorderFactory.createEtchedBorder());
            jPanel_Consultora2.add(jLabel_ConsNIF, null);
            jPanel_Consultora2.add(getJTextField_ConsNIF(), null);
            jPanel_Consultora2.add(jLabel_ConsNome, null);
            jPanel_Consultora2.add(getJTextField_ConsNome(), null);
            jPanel_Consultora2.add(jLabel_ConsMorada, null);
            jPanel_Consultora2.add(getJTextField_ConsMorada(), null);
            jPanel_Consultora2.add(jLabel_ConsCodPostal, null);
            jPanel_Consultora2.add(getJTextField_ConsCodPostal(), null);
            jPanel_Consultora2.add(getJTextField_ConsLocPostal(), null);
            jPanel_Consultora2.add(jLabel_ConsContacto, null);
            jPanel_Consultora2.add(getJTextField_ConsContacto(), null);
            jPanel_Consultora2.add(jLabel_ConsTelefone, null);
            jPanel_Consultora2.add(getJTextField_ConsTelefone(), null);
            jPanel_Consultora2.add(jLabel_ConsEmail, null);
            jPanel_Consultora2.add(getJTextField_ConsEmail(), null);
        }
        return jPanel_Consultora2;
    }
}
