/*
 * Combo-box cell editor that, just before editing, refills the editor's list for the row being
 * edited, chosen by the column's name and, for _Accao columns, the table's tag.
 */
package fme;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;

class FilteredCellEditor extends DefaultCellEditor {
  CTabela column = null;

  FilteredCellEditor(JComboBox jc, CTabela column) {
    super(jc);
    this.column = column;
  }

  public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
    Component c = super.getTableCellEditorComponent(table, value, isSelected, row, column);
    if (this.column != null && this.column.name.startsWith("Freguesias")) {
      CBData.EnquadraLog._filter_populate_freguesias( (SteppedComboBox) c, row);
    }
    if (this.column != null && this.column.name.startsWith("_Accao")) {
      // The table must be a JTable_Tip and the editor component a SteppedComboBox for these casts
      // to hold.
      if (((JTable_Tip) table).tab.tag.equalsIgnoreCase("AnualPlano")) {
        CBData.AnualPlano._populate_nAccao( (SteppedComboBox) c, row);
      }
    }
    return c;
  }
}
