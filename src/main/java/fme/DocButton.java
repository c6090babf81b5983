/*
 * Button that attaches supporting documents: it copies chosen files into a per-button directory
 * under the temp folder's candidatura_isolada subfolder and lists each attached file as a submenu
 * in a right-click popup. A left click or the insert item adds files, while the replace item first
 * removes the current ones. Every add or removal goes through addFile and removeFile, which keep
 * the popup entries and the file vector in step. setMenu runs after each batch so the replace item
 * and separator show only when documents exist. setFolderName rebuilds the list from an existing
 * directory given by name.
 */
package fme;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;

class DocButton extends JButton //for adding/removing supporting documents
{
  /**
   * Directory holding the copied documents; stays null until the first add creates it or
   * setFolderName points it at an existing one.
   */
  File folder = null;
  JPopupMenu popup = new JPopupMenu();
  JMenuItem insert = new JMenuItem("Inserir documentos");
  JMenuItem replace = new JMenuItem("Substituir tudo");
  JSeparator sep = new JSeparator();

  /**
   * Popup entry for one attached document; name is the bare file name, resolved against folder
   * whenever the file is needed on disk.
   */
  class DocItem {
    JMenu menu = null;
    JMenuItem remove = null;
    JMenuItem browse = null;
    String name = null;
  }

  /**
   * DocItem entries in the order their submenus were appended to the popup, below the separator.
   */
  Vector file = new Vector();

  DocButton(String text) {
    super(text);
    setToolTipText("Use o clique alternativo para lista com op\u00e7\u00f5es");
    addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        addFiles(false);
      }
    });
    insert.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        addFiles(false);
      }
    });
    replace.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        addFiles(true);
      }
    });
    insert.setFont(fmeFrame.letra_bold);
    replace.setFont(fmeFrame.letra);
    popup.add(insert);
    popup.add(replace);
    popup.add(sep);
    setMenu();
    // Checking the popup trigger on both press and release covers platforms that fire it on either
    // event.
    addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        maybeShowPopup(e);
      }

      public void mousePressed(MouseEvent e) {
        maybeShowPopup(e);
      }

      private void maybeShowPopup(MouseEvent e) {
        if (e.isPopupTrigger())
          popup.show(e.getComponent(), e.getX(), e.getY());
      }
    });
  }

  private void addFiles(boolean replace) {
    JFileChooser fc = new JFileChooser(fmeMain.DocDir);
    fc.setDialogTitle("Seleccione os documentos que pretende anexar");
    fc.addChoosableFileFilter(new DocFileFilter());
    fc.setMultiSelectionEnabled(true);
    int ok = fc.showOpenDialog(fmeMain.frame);
    if (ok != JFileChooser.APPROVE_OPTION)
      return;
    File[] source = fc.getSelectedFiles();
    try {
      // The shared parent directory is created once and reused; if it can't be made, the
      // IOException sends control to the error message below.
      File cand = new File(fmeMain.TempFolder.getPath() + File.separator + "candidatura_isolada");
      if (!cand.exists())
        if (!cand.mkdir())
          throw new IOException();
      if (replace) {
        // Walks backwards so removals don't shift the indices still to visit; entries whose file
        // can't be deleted stay in the list.
        for (int i = file.size(); i > 0;) {
          removeFile((DocItem) file.get(--i));
        }
      }
      if (folder == null) {
        // createTempFile is used only to get a unique name: the file is deleted and recreated as a
        // directory, giving this button its own folder.
        folder = File.createTempFile("doc", "", cand);
        if (!folder.delete())
          throw new IOException();
        if (!folder.mkdir())
          throw new IOException();
      }
      // The next chooser opens in the directory this selection came from.
      fmeMain.DocDir = source[0].getParentFile();
      for (int i = 0; i < source.length; i++) {
        File target = new File(folder.getPath() + File.separator + source[i].getName());
        if (target.exists()) {
          Object[] options = {
              "   Sim   ", "   N\u00e3o   ", " Cancelar "};
          int n = JOptionPane.showOptionDialog(null, "J\u00e1 foi anexado um documento com o nome '" + target.getName() + "'.\n" +
                                               "Quer substituir o documento existente?",
                                               "Confirmar substitui\u00e7\u00e3o",
                                               JOptionPane.YES_NO_CANCEL_OPTION,
                                               JOptionPane.QUESTION_MESSAGE,
                                               null, options, options[0]);
          // Cancel stops the whole batch, and files copied earlier in the loop stay attached; No
          // skips only this file.
          if (n == JOptionPane.CANCEL_OPTION)
            break;
          if (n == JOptionPane.NO_OPTION)
            continue;
          DocItem di;
          boolean listado = false;
          // Finds the entry with the clashing name and deletes it first; if that delete fails the
          // entry is kept, so listado is true and the copy below overwrites the file without
          // adding a second entry.
          for (int j = 0; j < file.size(); j++) {
            di = (DocItem) file.get(j);
            File fi = new File(folder.getPath() + File.separator + di.name);
            if (target.equals(fi)) {
              removeFile(di);
              listado = file.contains(di);  // não se apagou: o documento continua na lista
              break;
            }
          }
          FileUtil.copyFile(source[i], target);
          if (!listado)
            addFile(target);
        }
        else {
          FileUtil.copyFile(source[i], target);
          addFile(target);
        }
      }
    }
    catch (Exception e) {
      // Any failure ends the batch at the current file; finally still refreshes the menu for what
      // was attached so far.
      JOptionPane.showMessageDialog(null, "Erro '" + e.getMessage() + "' ao anexar os documentos.");
    }
    finally {
      setMenu();
    }
  }

  /**
   * Deletes every listed file from disk but keeps the folder field for later adds.
   */
  public void removeFolder() {
    DocItem di;
    for (int i = file.size(); i > 0;) {
      di = (DocItem) file.get(--i);
      removeFile(di);
    }
    setMenu();
  }

  public String getFolderName() {
    // Returns an empty name when there is no folder or it holds no listed documents, even if the
    // directory is still on disk.
    if ((folder != null) && (file.size() != 0))
      return folder.getName();
    return "";
  }

  public void setFolderName(String name) {
    File tb = new File(fmeMain.TempFolder.getPath() + File.separator + "candidatura_isolada" + File.separator + name);
    // Nothing happens when the named directory is absent or already current; otherwise the current
    // documents are deleted before the list is rebuilt from the new directory's files.
    if (tb.exists()) {
      if (tb.equals(folder))
        return;
      removeFolder();
      folder = tb;
      File[] target = folder.listFiles();
      for (int i = 0; i < target.length; i++) {
        addFile(target[i]);
      }
      setMenu();
    }
  }

  /**
   * Each document gets a submenu with remove and view items, appended to the popup after the
   * separator and recorded in the vector.
   */
  private void addFile(File target) {
    DocItem di = new DocItem();
    di.name = target.getName();
    di.menu = new JMenu(di.name);
    di.remove = new JMenuItem("Retirar");
    di.remove.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        // The clicked item is matched by identity against each entry's remove item to find the
        // document to drop.
        JMenuItem item = (JMenuItem) e.getSource();
        DocItem di;
        for (int i = 0; i < file.size(); i++) {
          di = (DocItem) file.get(i);
          if (item == di.remove) {
            removeFile(di);
            setMenu();
            break;
          }
        }
      }
    });
    di.browse = new JMenuItem("Ver");
    di.browse.addActionListener(new ActionListener() {

      public void actionPerformed(ActionEvent e) {
        JMenuItem item = (JMenuItem) e.getSource();
        DocItem di;
        for (int i = 0; i < file.size(); i++) {
          di = (DocItem) file.get(i);
          if (item == di.browse) {
            break;
          }
        }
      }
    });
    // Viewing is enabled only if fmeMain.canOpen is set when the entry is created.
    di.browse.setEnabled(fmeMain.canOpen);
    di.remove.setFont(fmeFrame.letra);
    di.browse.setFont(fmeFrame.letra);
    di.menu.setFont(fmeFrame.letra);
    di.menu.add(di.remove);
    di.menu.add(di.browse);
    popup.add(di.menu);
    file.add(di);
  }

  private void removeFile(DocItem di) {
    try {
      File fi = new File(folder.getPath() + File.separator + di.name);
      // The popup entry and vector element are dropped only when the delete reports success; on a
      // false result or an exception the entry stays as it was.
      if (FileUtil.delete(fi)) {
        popup.remove(di.menu);
        file.remove(di);
      }
    }
    catch (Exception ex1) {
    }
  }

  private void setMenu() {
    // Replace and its separator are shown only once at least one document is attached.
    boolean b = file.size() > 0;
    replace.setVisible(b);
    sep.setVisible(b);
  }

}
