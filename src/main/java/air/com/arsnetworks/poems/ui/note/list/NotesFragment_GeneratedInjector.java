/*
 * Declares the hook that injects dependencies into a NotesFragment.
 */
package air.com.arsnetworks.poems.ui.note.list;

public interface NotesFragment_GeneratedInjector {
  void injectNotesFragment(NotesFragment fragment);
}
